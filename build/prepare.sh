#!/bin/bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that Maven fetched,
# puts their classes on the class path, merges their resources with the app's through
# Debian's aapt (R.java for every package the code imports, and the resources apk that
# Robolectric loads), and copies the sources named in build/sources.txt to target/main-java.
# OUT (default target) is where R, the apk and the sources go; build/check.sh sets its own.
set -e
cd "$(dirname "$0")/.."
T=target
unpack() { # $1 = folder of AARs, $2 = where their classes go
    [ -d "$1" ] || return 0
    find "$1" -name '*.aar' | sort | while read -r aar; do
        rel=${aar#$1/}; d=$T/aar/unpacked/$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)-$(basename "$aar" .aar)
        [ -d "$d" ] && continue
        mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        mkdir -p "$2"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; fi
        done
        if [ "$2" = "$T/classes" ]; then echo "$d" >> $T/aar/main.txt; fi
    done
}
mkdir -p $T/aar
unpack $T/aar/files $T/classes
unpack $T/aar/test-files $T/test-classes

# Resources: the app's, then each AAR's that has any.
res=(-S src/main/res)
while read -r d; do if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi; done < <(sort -u $T/aar/main.txt)
O=${OUT:-$T}
mkdir -p $O/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
if ! out=$(aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
        -J $O/generated-sources/r --extra-packages "$AAPT_PACKAGES" -F $O/resources.ap_ 2>&1); then
    echo "$out"; exit 1
fi

# Sources: each line of build/sources.txt is a path or glob under src/main/java (# starts a comment);
# a line starting with ! leaves the matching files out again.
rm -rf $T/main-java && mkdir -p $T/main-java
[ "$OUT" ] && exit 0
shopt -s globstar nullglob
cd src/main/java
while read -r line; do
    line=${line%%#*}; line=${line// /}
    [ -z "$line" ] && continue
    if [ "${line:0:1}" = "!" ]; then
        for f in ${line:1}; do rm -f "../../../$T/main-java/$f"; done
    else
        for f in $line; do mkdir -p "../../../$T/main-java/$(dirname "$f")"; cp "$f" "../../../$T/main-java/$f"; done
    fi
done < ../../../build/sources.txt
