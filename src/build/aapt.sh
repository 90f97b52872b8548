#!/bin/bash
# Run by Maven (generate-sources) from the project's root: unpacks the AARs that
# maven-dependency-plugin copied into target/aars, puts their classes into
# target/classes, and links the app's and the AARs' resources with Debian's aapt
# into R.java files and target/app.apk, which Robolectric loads.
set -euo pipefail
target="$PWD/target"
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 does not read <id name="x"/> in values files.
        find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
    -J "$target/generated-sources/r" \
    -F "$target/app.apk"
echo "android_resource_apk=$target/app.apk" > "$target/test-classes/com/android/tools/test_config.properties"
