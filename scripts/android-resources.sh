#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar into
# target/classes, their res/ and manifests aside; then Debian's aapt makes R and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
RES_ARGS=()
PACKAGES="app.base:app.common"
for aar in $T/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$pkg" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        RES_ARGS+=(-S "$dir/res")
        PACKAGES="$PACKAGES:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$PACKAGES" \
    -J $T/generated-sources/r -F $T/resources.ap_
