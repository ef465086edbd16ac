/*
 * Emits one fixed piece of UI content, chosen by the index given at construction. It is invoked
 * with an unused first argument, the composer and an int of change flags. Before emitting, it asks
 * the composer whether to execute, and if not it skips to the group end. Indexes 0 to 7 draw
 * buttons and texts from string resources, most higher indexes draw literal Chinese labels, and
 * every path returns Unit.
 */
package unnamed;

import com.alritix.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final int index;

    public ContentLambda(int i) {
        this.index = i;
    }

    @Override // unnamed.Function3
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj1, java.lang.Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ChatSession composer = (ChatSession) obj1;
        // obj2 must be an Integer; a null here fails when it is unboxed.
        int intValue = (Integer) obj2;
        // Content is only emitted when the composer does not skip this group.
        if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return unit;
        }
        switch (i) {
            case 0:
                // Cases 0 to 3 differ only in the button variant and the resource label, and each
                // passes 6 as the last argument.
                Buttons.show(Variants.Outlined, StringResources.stringResource(R.string.button_outlined, composer), composer, 6);
                break;
            case 1:
                Buttons.show(Variants.Filled, StringResources.stringResource(R.string.button_filled, composer), composer, 6);
                break;
            case 2:
                Buttons.show(Variants.Tonal, StringResources.stringResource(R.string.button_tonal, composer), composer, 6);
                break;
            case 3:
                Buttons.show(Variants.Text, StringResources.stringResource(R.string.button_text, composer), composer, 6);
                break;
            case 4:
                // Cases 4 and 5 use the simpler button form, passing 0 first and the resolved
                // resource label last.
                Buttons.showSimple(0, composer, StringResources.stringResource(R.string.simple_dismiss, composer));
                break;
            case 5:
                Buttons.showSimple(0, composer, StringResources.stringResource(R.string.simple_confirm, composer));
                break;
            case 6:
                // The color is the w entry of the color scheme read from LocalColorScheme, so it
                // follows the current theme; case 7 instead keeps the default color and passes a
                // different final argument.
                Texts.show(StringResources.stringResource(R.string.error_notice, composer), null, ((ColorScheme) composer.consume(LocalColorScheme.key)).w, 0L, null, Colors.unspecified, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262010);
                break;
            case 7:
                // Uses the platform's own cancel string, so the system localizes it and the app's
                // resources do not.
                Texts.show(StringResources.stringResource(android.R.string.cancel, composer), null, 0L, 0L, null, Colors.unspecified, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262014);
                break;
            case 8:
                // Cases 8 to 29 pass literal strings, so these labels are not localized through
                // resources.
                Texts.show("识别名片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 9:
                Texts.show("从相册识别", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 10:
                // Cases 10 and 17 pass a style from LocalTypography (body here, caption in 17) and
                // a different final argument from the plain labels.
                Texts.show("我的网络名片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(LocalTypography.key)).body, composer, 6, 0, 131070);
                break;
            case 11:
                Texts.show("复制好友链接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 12:
                Texts.show("昵称可修改，身份公钥保持不变。对方需同意好友请求后才能私聊。", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 13:
                // Hands the whole section to Sections.show with flags of 0.
                Sections.show(0, composer);
                break;
            case 14:
                Texts.show("改用普通网络直连", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 15:
                Texts.show("开启消息通知", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 16:
                Texts.show("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 17:
                Texts.show("通知说明", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(LocalTypography.key)).caption, composer, 6, 0, 131070);
                break;
            case 18:
                Texts.show("App 进程运行时可接收网络通知；被系统关闭后，下次打开会补收服务器保留期内的消息。暂未接入厂商推送。", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 19:
                Texts.show("设置附近聊天权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 20:
                Texts.show("服务器最多保留七天加密消息。本机最多保留最近 5000 条网络消息。", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 21:
                Texts.show("更多原有设置可从“附近聊天”页面打开。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
                break;
            case 22:
                Texts.show("添加好友", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 23:
                Texts.show("我的名片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 24:
                Texts.show("设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 25:
                Texts.show("同意", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 26:
                Texts.show("拒绝并屏蔽", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 27:
                Texts.show("昵称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 28:
                Texts.show("重新发送请求", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            default:
                // Also reached for any index outside 0 to 28, including negatives.
                Texts.show("发送好友请求", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
        }
        return unit;
    }
}
