/*
 * Hosts composable content inside a real MainActivity built by Robolectric, then inspects the UI
 * tree it produces. host sets the content on the activity's content view, flushes composition, and
 * returns the root node. Each case then finds nodes by their text, drags a node, or reads a node's
 * type and props.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alritix.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Compose content of the app, hosted by MainActivity's ComposeContentView. */
@RunWith(RobolectricTestRunner.class)
public class ComposeContentTest {
    /**
     * An empty receiver, passed as the scope argument of the lambdas that take one.
     */
    private static final ScopeReceiver SCOPE = new ScopeReceiver() {
    };

    private static UiNode host(Function2<Object, Object, Object> content) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.contentView.setContent(content);
        // The flush comes before root is read, so the returned tree reflects the content just set.
        Composition.flush();
        return activity.contentView.composition.root;
    }

    @Test
    public void fixedLabelsButtonsAndPluralLabelShowTheirTexts() {
        UiNode root = host((composer, changed) -> {
            // The keys 0, 4, 6, 7 and 8 select five content lambdas. Together with the quantity
            // label, they must produce the six texts checked below. The last of those is the name
            // and the count of 3, joined as "name · 3 items".
            for (int i : new int[] {0, 4, 6, 7, 8}) {
                new ComposableLambdaImpl(i, new ContentLambda(i), false).invoke(SCOPE, composer, 0);
            }
            new QuantityLabelAction(3, "Alice").invoke(composer, 0);
            return Unit.INSTANCE;
        });
        for (String text : new String[] {"Outlined", "Dismiss", "Something went wrong", "Cancel", "识别名片",
                "Alice · 3 items"}) {
            assertNotNull(text, ComposeDriver.find(root, text));
        }
    }

    @Test
    public void dragToStepCallsIncreaseAndDecrease() {
        int[] steps = new int[2];
        Function0 increase = () -> steps[0]++;
        Function0 decrease = () -> steps[1]++;
        UiNode root = host((composer, changed) -> {
            TimeoutDefaults.ActionRow(increase, decrease, "Timeout", (ModifierChain) Modifier.INSTANCE, 0L, 0.0F,
                    (ChatSession) composer, 0);
            return Unit.INSTANCE;
        });
        // Across the two drags there are four deltas, three positive and one negative. The
        // assertions expect exactly three increases and one decrease from them.
        ComposeDriver.drag(ComposeDriver.find(root, "Timeout"), 12.0F, 8.0F, -5.0F);
        ComposeDriver.drag(ComposeDriver.find(root, "Timeout"), 3.0F);
        assertEquals(3, steps[0]);
        assertEquals(1, steps[1]);
    }

    @Test
    public void roundedSettingsCardShowsItsContent() {
        UiNode root = host((composer, changed) -> new SettingsSwitchContent(new ColorScheme(),
                new SettingsState("Notifications"), StateFactory.mutableStateOf(true), 0).invoke(SCOPE, composer, 0));
        // The card is expected to be the first child of the root: a Surface whose shape prints as
        // a 12 dp rounded corner, with the settings label as its first child.
        UiNode card = root.children.get(0);
        assertEquals("Surface", card.type);
        assertEquals("RoundedCorner(12.0dp)", card.props.get("shape").toString());
        assertEquals("Notifications", card.children.get(0).text);
    }
}
