/*
 * Supplies on demand either the version name of an APK file or an HTML download page for it, both
 * built from the ApkHolder it was given. kind picks which: 0 reads the package archive through the
 * PackageManager, and any other value fills the page template with the holder's version and the
 * file size. Because Action's one-argument invoke calls invoke(), both forms of the call reach
 * this method.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.text.StringsKt;

public final class VersionPageSupplier implements Action {
    /**
     * 0 returns the version name; every other value returns the download page.
     */
    public final int kind;
    /**
     * The holder supplies the context, the APK file and the version value, and it is read afresh
     * on each call.
     */
    public final ApkHolder owner;

    public VersionPageSupplier(ApkHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both results are built anew on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        String string;
        ApkHolder apkHolder = this.owner;
        // kind is fixed at construction, so one instance always gives the same form.
        switch (kind) {
            case 0: {
                // Version name read from the APK file, "Unknown" if it cannot be read.
                try {
                    // getPackageArchiveInfo parses the file at its absolute path with no extra
                    // flags and returns null for a file it cannot parse, which also ends in
                    // "Unknown".
                    final Context context = apkHolder.context;
                    final PackageManager packageManager = context.getPackageManager();
                    final PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkHolder.apkFile.getAbsolutePath(), 0);
                    if (packageArchiveInfo != null) {
                        // A package may declare no versionName, hence the null check.
                        string = packageArchiveInfo.versionName;
                        if (string == null) {
                            return "Unknown";
                        } else {
                            return string;
                        }
                    }
                    return "Unknown";
                } catch (final Exception ex) {
                    // Any Exception thrown while reading the archive also ends in "Unknown", so
                    // this branch hands back a string instead of throwing one.
                    return "Unknown";
                }
            }
            default: {
                // Download page showing the version and the size in MB.
                final long size = apkHolder.apkFile.length();
                // File.length() gives 0 for a missing file, and the two integer divisions round
                // down. For example, 5,500,000 bytes become 5,371 KiB and then 5 MB, and anything
                // under 1,048,576 bytes shows 0 MB.
                final long sizeMb = size / 1024L / 1024L;
                // The version comes from apkHolder.version, not from case 0 of this supplier. It
                // is cast to String, so that value must be a String. The download button uses the
                // relative path /alritix.apk, so the file is fetched from the same host and port
                // that served this page.
                final String s = "\n<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n    <title>Download AlriTix</title>\n    <style>\n        * {\n            margin: 0;\n            padding: 0;\n            box-sizing: border-box;\n        }\n\n        body {\n            font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, Arial, sans-serif;\n            background: linear-gradient(135deg, #667eea 0%, #764ba2 100%);\n            min-height: 100vh;\n            display: flex;\n            align-items: center;\n            justify-content: center;\n            padding: 20px;\n            color: #333;\n        }\n\n        .container {\n            background: white;\n            border-radius: 20px;\n            padding: 40px 30px;\n            max-width: 500px;\n            width: 100%;\n            box-shadow: 0 20px 60px rgba(0, 0, 0, 0.3);\n            text-align: center;\n        }\n\n        .logo {\n            font-size: 64px;\n            margin-bottom: 20px;\n        }\n\n        h1 {\n            font-size: 32px;\n            margin-bottom: 10px;\n            color: #667eea;\n        }\n\n        .subtitle {\n            font-size: 16px;\n            color: #666;\n            margin-bottom: 30px;\n        }\n\n        .info-grid {\n            display: grid;\n            grid-template-columns: 1fr 1fr;\n            gap: 15px;\n            margin-bottom: 30px;\n        }\n\n        .info-box {\n            background: #f5f7fa;\n            padding: 15px;\n            border-radius: 10px;\n        }\n\n        .info-label {\n            font-size: 12px;\n            color: #888;\n            text-transform: uppercase;\n            font-weight: 600;\n            margin-bottom: 5px;\n        }\n\n        .info-value {\n            font-size: 18px;\n            font-weight: bold;\n            color: #333;\n        }\n\n        .download-button {\n            display: inline-block;\n            background: linear-gradient(135deg, #667eea 0%, #764ba2 100%);\n            color: white;\n            padding: 18px 40px;\n            border-radius: 50px;\n            text-decoration: none;\n            font-size: 18px;\n            font-weight: 600;\n            margin-bottom: 30px;\n            transition: transform 0.2s, box-shadow 0.2s;\n            box-shadow: 0 4px 15px rgba(102, 126, 234, 0.4);\n        }\n\n        .download-button:hover {\n            transform: translateY(-2px);\n            box-shadow: 0 6px 20px rgba(102, 126, 234, 0.5);\n        }\n\n        .download-button:active {\n            transform: translateY(0);\n        }\n\n        .instructions {\n            text-align: left;\n            background: #f5f7fa;\n            padding: 20px;\n            border-radius: 10px;\n            margin-top: 20px;\n        }\n\n        .instructions h3 {\n            font-size: 16px;\n            margin-bottom: 15px;\n            color: #667eea;\n        }\n\n        .instructions ol {\n            margin-left: 20px;\n        }\n\n        .instructions li {\n            margin-bottom: 10px;\n            line-height: 1.6;\n            font-size: 14px;\n            color: #555;\n        }\n\n        .warning {\n            background: #fff3cd;\n            border: 1px solid #ffc107;\n            padding: 15px;\n            border-radius: 10px;\n            margin-top: 20px;\n            font-size: 13px;\n            color: #856404;\n            text-align: left;\n        }\n\n        .warning strong {\n            display: block;\n            margin-bottom: 5px;\n        }\n    </style>\n</head>\n<body>\n    <div class=\"container\">\n        <div class=\"logo\">🔒</div>\n        <h1>AlriTix</h1>\n        <p class=\"subtitle\">Secure Mesh Messaging</p>\n\n        <div class=\"info-grid\">\n            <div class=\"info-box\">\n                <div class=\"info-label\">Version</div>\n                <div class=\"info-value\">" + (String) apkHolder.version.getValue() + "</div>\n            </div>\n            <div class=\"info-box\">\n                <div class=\"info-label\">Size</div>\n                <div class=\"info-value\">" + sizeMb + " MB</div>\n            </div>\n        </div>\n\n        <a href=\"/alritix.apk\" class=\"download-button\">\n            📥 Download AlriTix\n        </a>\n\n        <div class=\"instructions\">\n            <h3>📱 Installation Instructions</h3>\n            <ol>\n                <li>Tap the download button above</li>\n                <li>Wait for the download to complete</li>\n                <li>Open the downloaded APK file</li>\n                <li>If prompted, enable \"Install from unknown sources\" for your browser</li>\n                <li>Follow the installation prompts</li>\n            </ol>\n        </div>\n\n        <div class=\"warning\">\n            <strong>⚠️ Note:</strong>\n            If you already have AlriTix installed, you may need to uninstall it first before installing this version. Make sure to backup your data if needed.\n        </div>\n    </div>\n</body>\n</html>\n        ";
                // trimIndent finds the smallest indent of the non-blank lines, here zero because
                // the doctype line starts flush, so inner lines keep their spaces. It also drops
                // the blank first line and the space-only last line, so the page starts at the
                // doctype and ends at the closing html tag.
                return StringsKt.trimIndent(s);
            }
        }
    }
}
