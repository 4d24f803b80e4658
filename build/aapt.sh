#!/usr/bin/env bash
# Makes R and the resource apk with Debian's aapt, as Android's build would, from the app's res,
# assets and manifest and from every aar that Maven copied to target/aar (target/aar-test for test
# scope). Each aar's classes go to target/classes (target/test-classes), where javac and
# Robolectric find them, and Robolectric finds the rest through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S src/main/res)
mkdir -p target/aars
packages=()
for scope in aar aar-test; do
    classes=target/classes
    [ "$scope" = aar-test ] && classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/$scope/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=target/aars/$name
        if [ ! -d "$dir" ]; then
            unzip -q -o "$aar" -d "$dir"
            [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*' >/dev/null
            for jar in "$dir"/libs/*.jar; do
                [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' >/dev/null
            done
            # aapt 1 reads ids as <item type="id">, and API 29's framework has no android:lStar
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
                -e '/<attr name="android:lStar"\/>/d' {} + 2>/dev/null || true
        fi
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -A src/main/assets -I "$framework" \
    "${res_args[@]}" --extra-packages "$extra" \
    -J target/generated-sources/r -F target/resources.ap_
config=target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$top/target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.norvonix.floating.calculator.vs
EOF
