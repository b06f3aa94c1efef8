#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes into target/classes, the test-scoped ones into target/test-classes),
# then runs Debian's aapt to make R and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
ex=$target/aars/exploded
rm -rf "$ex"
mkdir -p "$ex" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
res_args=()
packages=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    scope=classes
    if [[ $aar == */test/* ]]; then
        [[ -e $target/aars/main/$name.aar ]] && continue
        scope=test-classes
    fi
    mkdir -p "$ex/$name"
    unzip -qo "$aar" -d "$ex/$name"
    for jar in "$ex/$name"/classes.jar "$ex/$name"/libs/*.jar; do
        [[ -f $jar ]] && unzip -qo "$jar" -d "$target/$scope"
    done
    if [[ $scope == classes && -d $ex/$name/res ]]; then
        res_args+=(-S "$ex/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ex/$name/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/aapt" --extra-packages "$extra" -F "$target/resources.ap_"
