#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, as a phone's launcher does: the stand-in server
# first, then BaseApplication and the launcher activity, and each activity the app starts in turn.
# Prints each activity reached and writes a screenshot of each screen to target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/android/resources.ap_ ] || bash scripts/prepare.sh
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED \
  -Djava.library.path=target/android/native \
  -cp "target/test-classes:target/classes:target/android/test-config:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore dengue.tracking.system.start.AppStart
