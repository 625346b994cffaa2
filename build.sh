#!/usr/bin/env bash
# Builds the app and runs its tests: prepares the Android libraries, resources and the native-lib
# stand-in (scripts/prepare.sh), then Maven compiles and runs the Robolectric tests.
set -euo pipefail
cd "$(dirname "$0")"
bash scripts/prepare.sh
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test > /dev/null
mvn -B test "$@"
