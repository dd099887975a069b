#!/usr/bin/env bash
# Puts the classes of every AAR (its classes.jar and libs/*.jar) into target/classes (those of
# Robolectric's test AARs into target/test-classes), then runs
# Debian's aapt once over the app's resources and every AAR's res: it writes R (the app's and the
# AARs' own, with final ids) and the resource apk that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
rm -rf "$target/aar-unpacked" "$target/generated-sources/r" "$target/test-classes"
mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # some jars are empty or hold no classes
        [ -f "$jar" ] || continue
        entries=$(unzip -Z1 "$jar" 2>/dev/null | grep '\.class$' || true)
        if [ -n "$entries" ]; then
            unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
        fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# Robolectric's own AARs (androidx.test) go on the test class path only.
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    unzip -p "$aar" classes.jar > "$target/test-aar-classes.jar"
    unzip -qo "$target/test-aar-classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garravik.rsapp
PROPS
