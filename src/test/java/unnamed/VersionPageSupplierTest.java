/*
 * Checks the download page VersionPageSupplier builds from a temporary APK: an HTML document
 * showing the version Unknown, the size in whole megabytes and a link to /alritix.apk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionPageSupplierTest {
    @Test
    public void downloadPageShowsVersionAndWholeMegabytes() throws Exception {
        File apk = File.createTempFile("alritix", ".apk");
        // Three megabytes plus five bytes: the page must read 3 MB, so the leftover bytes are
        // dropped, not rounded up.
        Files.write(apk.toPath(), new byte[3 * 1024 * 1024 + 5]);
        ApkHolder holder = new ApkHolder(RuntimeEnvironment.getApplication(), apk);

        assertEquals("Unknown", holder.version.getValue());
        String page = (String) new VersionPageSupplier(holder, 1).invoke();
        assertTrue(page.startsWith("<!DOCTYPE html>"));
        assertTrue(page.contains("<div class=\"info-value\">Unknown</div>"));
        assertTrue(page.contains("<div class=\"info-value\">3 MB</div>"));
        assertTrue(page.contains("href=\"/alritix.apk\""));
    }
}
