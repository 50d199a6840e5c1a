#!/usr/bin/env bash
# Build step (Maven runs it in generate-sources): unpacks the AARs that Maven copied to
# target/aars/main and target/aars/test, puts their classes on the main and test class paths
# (target/classes, target/test-classes), makes R and the resource APK with Debian's aapt, and
# writes the config that Robolectric reads the app's resources from.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
libs=()
packages=()
for aar in "$out"/aars/*/*.aar; do
    dir="$out/aar/$(basename "$aar" .aar)"
    classes="$out/classes"
    [[ "$aar" == "$out/aars/test/"* ]] && classes="$out/test-classes"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
    [ -d "$dir/res" ] && libs+=(-S "$dir/res")
    [ -d "$dir/assets" ] && libs+=(-A "$dir/assets")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${libs[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.apps.syrups.dayscounter
CONFIG
