#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path,
# compiles and links the app's and the AARs' resources with Debian's aapt2, writes R.java (final ids)
# and the resource APK, and points Robolectric at them (test_config.properties).
set -euo pipefail
root=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars; res=$target/res; gen=$target/generated-sources/r
mkdir -p "$aars" "$res/compiled" "$target/classes" "$gen" "$target/test-classes/com/android/tools"
libzips=(); packages=com.lanvanex.baselib:com.lib.http
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar); dir=$aars/$name
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    if [ ! -e "$dir/.classes-done" ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
        done
        touch "$dir/.classes-done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f "$res/compiled/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$res/compiled/$name.zip"
        libzips+=(-R "$res/compiled/$name.zip")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt2 compile --dir "$root/src/main/res" -o "$res/app.zip"
rm -rf "$gen" && mkdir -p "$gen"
aapt2 link -o "$target/resources.apk" -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${libzips[@]}" -R "$res/app.zip" --extra-packages "$packages" --java "$gen"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.lanvanex.serve
PROPS
