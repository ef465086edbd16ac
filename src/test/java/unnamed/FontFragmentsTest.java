package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.fonts.Font;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** rv4 as TypefaceCompat asks it for the font of a "systemfont://family" request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontFragmentsTest {
    @Test
    public void systemFontRequestGivesTheInstalledFamilyWithItsVariation() {
        rv4 impl = new rv4();

        Font serif = impl.F(new cm1(Uri.parse("systemfont://serif"), "'wght' 700"));
        assertTrue(serif.getFile().getName().startsWith("NotoSerif"));
        // The axis prints its value as a float, so "700" reads back as 700.0. An empty variation
        // string leaves no axes at all.
        assertEquals("'wght' 700.0", serif.getAxes()[0].toString());

        assertEquals(0, impl.F(new cm1(Uri.parse("systemfont://serif"), "")).getAxes().length);
        assertNull(impl.F(new cm1(Uri.parse("systemfont://nosuchfamily"), "")));
        assertNull(impl.F(new cm1(Uri.parse("content://fonts/serif"), "")));
    }
}
