#!/usr/bin/env bash
# Build step called by pom.xml, since Maven puts no AAR on a class path.
#   aars.sh main: unpacks the classes of target/aars/*.aar into target/classes, then makes R (for the
#                 app and every library package) and target/resources.ap_ with Debian's aapt.
#   aars.sh test: unpacks the classes of the test-only AARs into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/target"

unpack() { # $1 = the AAR, $2 = where its classes go
    local dir=unpacked/$(basename "$1" .aar) jar
    rm -rf "$dir" && mkdir -p "$dir" "$2" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

if [ "$1" = test ]; then
    for aar in test-aars/*.aar; do
        [ -f "aars/$(basename "$aar")" ] || unpack "$aar" test-classes
    done
    exit 0
fi

res=() packages=()
for aar in aars/*.aar; do
    unpack "$aar" classes
    dir=unpacked/$(basename "$aar" .aar)
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p generated-sources/aapt
# In aapt 1 the first -S wins: the app's resources come first.
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/aapt -F resources.ap_
