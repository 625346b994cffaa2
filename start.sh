#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, as a phone's launcher does: the stand-in server
# first, then BaseApplication and the launcher activity, and each activity the app starts in turn.
# Prints each activity reached and writes a screenshot of each screen to target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/android/resources.ap_ ] || bash scripts/prepare.sh
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
