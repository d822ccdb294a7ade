#!/usr/bin/env bash
# Unpacks the copied AARs onto the class paths and makes R with Debian's aapt (run by the pom).
set -euo pipefail
base=$1; target=$2
aars=$target/aar; out=$target/aar-unpacked
mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=(); pkgs=()
unpack() { # aar, class folder
    local dir=$out/$(basename "$1" .aar)
    [ -d "$dir" ] || unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$aars"/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$aars"/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
    -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.evredex.guideformpl_earnmoneyfromgamesfreetips
PROPS
