#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that it copied into target/aars, makes R for
# the app and for each support library with Debian's aapt, packs the resources, and tells
# Robolectric where they are.
set -euo pipefail
target=$(pwd)/target
rm -rf "$target/aars/unpacked"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aars/unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # The support libraries are the app's own; the rest (Robolectric's AARs) serve the tests only.
    case $(basename "$aar") in
        com.android.support.*)
            classes=$target/classes
            if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")") ;;
        *) classes=$target/test-classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$target/resources.ap_" \
    "$(pwd)/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
