#!/bin/bash
# Runs some tests on a private copy of the work tree, so that several people can try tests at
# once without sharing target/: build/try.sh NAME TestClass[#method][,Other...]
set -e
cd "$(dirname "$0")/.."
dir=/tmp/try-$1
mkdir -p "$dir"
rsync -a --delete --exclude target --exclude .git ./ "$dir/"
cd "$dir"
mvn -o -q test -Dtest="$2" -Dsurefire.failIfNoSpecifiedTests=false </dev/null 2>&1 | grep -v '^\[Robolectric\] WARN' || true
