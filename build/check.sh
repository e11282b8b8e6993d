#!/bin/bash
# Compiles the sources that build/sources.txt names plus the files given as arguments (paths
# under src/main/java), in a private folder, so that work in progress can be tried without
# touching target/classes. Run `mvn -q generate-sources` once first. Prints javac's errors.
set -e
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
out=target/check/$$
mkdir -p $out/classes
OUT=$out AAPT_PACKAGES=$(sed -n 's:.*<aapt.packages>\(.*\)</aapt.packages>.*:\1:p' pom.xml) bash build/prepare.sh
files=$(cd src/main/java && shopt -s globstar nullglob && while read -r l; do l=${l%%#*}; l=${l// /}; [ -z "$l" ] && continue
    if [ "${l:0:1}" != "!" ]; then for f in $l; do echo "src/main/java/$f"; done; fi; done < ../../../build/sources.txt)
excl=$(cd src/main/java && shopt -s globstar nullglob && while read -r l; do l=${l%%#*}; l=${l// /}
    if [ "${l:0:1}" = "!" ]; then for f in ${l:1}; do echo "src/main/java/$f"; done; fi; done < ../../../build/sources.txt)
list=$( (echo "$files"; for a in "$@"; do echo "$a"; done) | grep -v '^$' | sort -u | grep -vxF -f <(echo "$excl"; echo "@@") || true)
find $out/generated-sources/r stubs/java -name '*.java' > $out/files.txt
echo "$list" >> $out/files.txt
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -d $out/classes \
    -cp "$(cat target/cp.txt):target/classes" @$out/files.txt 2>&1 | grep -v '^warning: \[options\]' || true
rm -rf $out
