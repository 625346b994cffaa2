#!/usr/bin/env bash
# Prepares what Maven can't: fetches the Android libraries (deps/pom.xml), unpacks their AARs into
# one jar on the class path, compiles the app's res/ with theirs through Debian's aapt (R classes
# and the resource package Robolectric reads) and builds the native-lib stand-in (stubs/native-lib).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
rm -rf "$out" && mkdir -p "$out"/{libs,aars,res,classes,gen,native,test-config/com/android/tools}
mvn -q -B -f deps/pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$out/libs"

packages=()
for aar in "$out"/libs/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aars/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && (cd "$out/classes" && unzip -q -o "../aars/$name/classes.jar")
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$out/classes" && unzip -q -o "$PWD/../../../$j"); done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$out/res/$name"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for j in "$out"/libs/*.jar; do (cd "$out/classes" && unzip -q -o "../libs/$(basename "$j")"); done
(cd "$out/classes" && jar cf ../libs.jar .)

# aapt 1 rejects three things in these libraries' res: rewrite them in the copies.
python3 scripts/fix_res.py "$out/res"

resdirs=(-S src/main/res)
for d in "$out"/res/*/; do resdirs+=(-S "$d"); done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/resources.ap_" \
  --extra-packages "$extra" > "$out/aapt.log"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dengue.tracking.system
PROPS

# Robolectric's native graphics take the first "fonts/" folder on the class path, and the app has a
# Java package of that name: its own fonts go into the test classes (see pom.xml), which come first.
mvn -q -B dependency:copy -Dartifact=org.robolectric:nativeruntime-dist-compat:1.0.19 -DoutputDirectory="$PWD/$out"
mkdir -p "$out/robolectric-fonts"
(cd "$out/robolectric-fonts" && unzip -q -o ../nativeruntime-dist-compat-1.0.19.jar 'fonts/*')

java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$out/native/libnative-lib.so" stubs/native-lib/native-lib.c
