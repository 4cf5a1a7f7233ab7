#!/bin/sh
# Writes the R classes of the AARs in $1 (which ship R.txt, not R) into source folder $2, as an
# Android build does for libraries: one id for each type and name across all of them. The ids are
# unique, so views can be tagged with them; only the app's own resources are in the resource
# package, so a library's other resources (strings, styles) don't resolve. Styleables are left out.
aars=$1 out=$2
for a in "$aars"/*.aar; do
    pkg=$(unzip -p "$a" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -n 1)
    unzip -p "$a" R.txt 2>/dev/null | awk -v pkg="$pkg" '$1 == "int" && $2 != "styleable" { print pkg, $2, $3 }'
done | sort -u | awk -v out="$out" '
    function close_r() { if (file != "") { if (type != "") print "    }" > file; print "}" > file; close(file) } }
    {
        key = $2 " " $3
        if (!(key in ids)) ids[key] = sprintf("0x7f7e%04x", n++)
        if ($1 != pkg) {
            close_r(); pkg = $1; type = ""
            dir = pkg; gsub(/\./, "/", dir); dir = out "/" dir; system("mkdir -p " dir); file = dir "/R.java"
            print "package " pkg ";\n\npublic final class R {" > file
        }
        if ($2 != type) {
            if (type != "") print "    }" > file
            type = $2; print "    public static final class " type " {" > file
        }
        print "        public static final int " $3 " = " ids[key] ";" > file
    }
    END { close_r() }'
