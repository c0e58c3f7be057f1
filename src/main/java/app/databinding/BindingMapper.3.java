package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.databinding.binders.Binder01;
import app.main.databinding.binders.Binder02;
import app.main.databinding.binders.Binder03;
import app.main.databinding.binders.Binder04;
import app.main.databinding.binders.Binder05;
import app.main.databinding.binders.ListFunction;
import app.main.databinding.binders.AnimationPhase;
import app.main.databinding.binders.ExpressAdManager;
import app.main.databinding.binders.Binder09;
import app.main.databinding.binders.Binder10;
import app.main.databinding.binders.Binder11;
import app.main.databinding.binders.Binder12;
import app.main.databinding.binders.ActionButtons;
import app.main.databinding.binders.Binder14;
import app.main.databinding.binders.Binder15;
import app.main.databinding.binders.ImgCleanFragment;
import app.main.databinding.binders.LifecycleCallback;
import app.main.databinding.binders.AppListCallback;
import app.main.databinding.binders.Binder19;
import app.main.databinding.binders.Binder20;
import app.main.databinding.binders.Binder21;
import app.main.databinding.binders.Binder22;
import app.main.databinding.binders.Binder23;
import app.main.databinding.binders.Binder24;
import app.main.databinding.binders.Binder25;
import app.main.databinding.binders.Binder26;
import app.main.databinding.binders.Binder27;
import app.main.databinding.binders.Binder28;
import app.main.databinding.binders.Binder29;
import app.main.databinding.binders.Binder30;
import app.main.databinding.binders.Binder31;
import app.main.databinding.binders.Binder32;
import app.main.databinding.binders.FlashlightController;
import app.main.databinding.binders.Binder34;
import app.main.databinding.binders.Binder35;
import app.main.databinding.binders.Binder36;
import app.main.databinding.binders.Binder37;
import app.main.databinding.binders.Binder38;
import app.main.databinding.binders.Binder39;
import app.main.databinding.binders.Binder40;
import app.main.databinding.binders.Binder41;
import app.main.databinding.binders.Binder42;
import app.main.databinding.binders.Binder43;
import app.main.databinding.binders.Binder44;
import app.main.databinding.binders.Binder45;
import app.main.databinding.binders.Binder46;
import app.main.databinding.binders.Binder47;
import app.main.databinding.binders.Binder48;
import app.main.databinding.binders.Binder49;
import app.main.databinding.binders.Binder50;

import tools.text.codec.decoder.ByteArrayStringDecoder;
import tools.text.codec.outline.LogUtil;

import oO0ooO.o0OO0O0O.o0OO0O0O_2;
import oO0ooO.o0OO0O0O.o0OoOoO;
import oO0ooO.o0OO0O0O.oOoOo;

public class BindingMapper extends oOoOo {
    private static final int LAYOUT_COUNT = 70;

    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(LAYOUT_COUNT);
    }

    @Override
    public o0OO0O0O_2 oOoo00oO(final o0OoOoO component, final View view, final int layoutId) {
        final int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 246));
            }
            // Ids 1..50 are bound here, 51 and up by createBindingForHighIds.
            switch ((id - 1) / 50) {
                case 0 -> {
                    final o0OO0O0O_2 binding = switch (id) {
                        case 1 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 22).equals(tag)) {
                                yield new Binder01(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
                        }
                        case 2 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                                yield new Binder02(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 40, new StringBuilder(), tag));
                        }
                        case 3 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 101).equals(tag)) {
                                yield new Binder03(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 83, new StringBuilder(), tag));
                        }
                        case 4 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 27).equals(tag)) {
                                yield new Binder04(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 173, new StringBuilder(), tag));
                        }
                        case 5 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 23).equals(tag)) {
                                yield new Binder05(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 60, new StringBuilder(), tag));
                        }
                        case 6 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                                yield new ListFunction(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 162, new StringBuilder(), tag));
                        }
                        case 7 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                                yield new AnimationPhase(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 218, new StringBuilder(), tag));
                        }
                        case 8 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 237).equals(tag)) {
                                yield new ExpressAdManager(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 119, new StringBuilder(), tag));
                        }
                        case 9 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                                yield new Binder09(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 14, new StringBuilder(), tag));
                        }
                        case 10 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 133).equals(tag)) {
                                yield new Binder10(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
                        }
                        case 11 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 100).equals(tag)) {
                                yield new Binder11(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 96, new StringBuilder(), tag));
                        }
                        case 12 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 244).equals(tag)) {
                                yield new Binder12(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 231, new StringBuilder(), tag));
                        }
                        case 13 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 45).equals(tag)) {
                                yield new ActionButtons(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 36, new StringBuilder(), tag));
                        }
                        case 14 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                                yield new Binder14(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 129, new StringBuilder(), tag));
                        }
                        case 15 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                                yield new Binder15(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 150, new StringBuilder(), tag));
                        }
                        case 16 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                                yield new ImgCleanFragment(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 109, new StringBuilder(), tag));
                        }
                        case 17 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 22).equals(tag)) {
                                yield new LifecycleCallback(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
                        }
                        case 18 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                                yield new AppListCallback(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 209, new StringBuilder(), tag));
                        }
                        case 19 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 128).equals(tag)) {
                                yield new Binder19(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 104, new StringBuilder(), tag));
                        }
                        case 20 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                                yield new Binder20(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 44, new StringBuilder(), tag));
                        }
                        case 21 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 165).equals(tag)) {
                                yield new Binder21(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 246, new StringBuilder(), tag));
                        }
                        case 22 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                                yield new Binder22(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 93, new StringBuilder(), tag));
                        }
                        case 23 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                                yield new Binder23(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        case 24 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                                yield new Binder24(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
                        }
                        case 25 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                                yield new Binder25(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 144, new StringBuilder(), tag));
                        }
                        case 26 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 113).equals(tag)) {
                                yield new Binder26(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 134, new StringBuilder(), tag));
                        }
                        case 27 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 247).equals(tag)) {
                                yield new Binder27(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
                        }
                        case 28 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 200).equals(tag)) {
                                yield new Binder28(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 225, new StringBuilder(), tag));
                        }
                        case 29 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 199).equals(tag)) {
                                yield new Binder29(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
                        }
                        case 30 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                                yield new Binder30(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 167, new StringBuilder(), tag));
                        }
                        case 31 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 160).equals(tag)) {
                                yield new Binder31(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 237, new StringBuilder(), tag));
                        }
                        case 32 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 169).equals(tag)) {
                                yield new Binder32(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 100, new StringBuilder(), tag));
                        }
                        case 33 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 212).equals(tag)) {
                                yield new FlashlightController(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 92, new StringBuilder(), tag));
                        }
                        case 34 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 172).equals(tag)) {
                                yield new Binder34(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 146, new StringBuilder(), tag));
                        }
                        case 35 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 219).equals(tag)) {
                                yield new Binder35(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 24, new StringBuilder(), tag));
                        }
                        case 36 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
                                yield new Binder36(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 103, new StringBuilder(), tag));
                        }
                        case 37 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 131).equals(tag)) {
                                yield new Binder37(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 59, new StringBuilder(), tag));
                        }
                        case 38 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 157).equals(tag)) {
                                yield new Binder38(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 38, new StringBuilder(), tag));
                        }
                        case 39 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
                                yield new Binder39(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 163, new StringBuilder(), tag));
                        }
                        case 40 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 218).equals(tag)) {
                                yield new Binder40(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 5, new StringBuilder(), tag));
                        }
                        case 41 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 68).equals(tag)) {
                                yield new Binder41(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 158, new StringBuilder(), tag));
                        }
                        case 42 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 176).equals(tag)) {
                                yield new Binder42(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 75, new StringBuilder(), tag));
                        }
                        case 43 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 161).equals(tag)) {
                                yield new Binder43(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 155, new StringBuilder(), tag));
                        }
                        case 44 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 160).equals(tag)) {
                                yield new Binder44(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 51, new StringBuilder(), tag));
                        }
                        case 45 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 167).equals(tag)) {
                                yield new Binder45(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 12, new StringBuilder(), tag));
                        }
                        case 46 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 147).equals(tag)) {
                                yield new Binder46(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 248, new StringBuilder(), tag));
                        }
                        case 47 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                                yield new Binder47(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 109, new StringBuilder(), tag));
                        }
                        case 48 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 172).equals(tag)) {
                                yield new Binder48(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 178, new StringBuilder(), tag));
                        }
                        case 49 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                                yield new Binder49(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 179, new StringBuilder(), tag));
                        }
                        case 50 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 113).equals(tag)) {
                                yield new Binder50(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
                        }
                        default -> null;
                    };
                    return binding;
                }
                case 1 -> {
                    return createBindingForHighIds(component, view, id, tag);
                }
            }
        }
        return null;
    }

    @Override
    public List<oOoOo> ooOO0() {
        final ArrayList<oOoOo> result = new ArrayList<>(19);
        result.add(new oO0ooO.o0OO0O0O.oOOoOoOO.ooOO00O.ooOO0());
        result.add(new app.common.binding.AppBinder01());
        result.add(new app.core.ui.binding.list.AppBinder02());
        result.add(new app.core.ui.binding.action.ActionBinderFactory());
        result.add(new app.core.ui.widget.AppBinder04());
        result.add(new app.base.view.footer.FooterBinderFactory());
        result.add(new app.user.session.AppBinder08());
        result.add(new app.ad.binding2.AdBinderMapper());
        result.add(new app.main.screen.MainBinderMapper());
        result.add(new app.main.button.ButtonBinderFactory());
        result.add(new app.main.text.TextBinderFactory());
        result.add(new app.ad.binding.AdDataBinderMapper());
        result.add(new app.main.panel.PanelBinderMapper());
        result.add(new app.databinding2.ViewDataBinderMapper());
        result.add(new app.main.list.ListItemBinderFactory());
        result.add(new app.shared.data.binding.AppDataBinderMapper());
        result.add(new app.cache3.AppBinder13());
        result.add(new app.shared.web.view.AppDataBinderMapper());
        result.add(new app.core.util.WebDataBinderMapper());
        return result;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(70);
    }
}
