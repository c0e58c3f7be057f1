package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.impl.Layout51BindingImpl;
import app.ui.databinding.impl.Layout52BindingImpl;
import app.ui.databinding.impl.Layout53BindingImpl;
import app.ui.databinding.impl.Layout54BindingImpl;
import app.ui.databinding.impl.Layout55BindingImpl;
import app.ui.databinding.impl.Layout56BindingImpl;
import app.ui.databinding.impl.Layout57BindingImpl;
import app.ui.databinding.impl.Layout58BindingImpl;
import app.ui.databinding.impl.Layout59BindingImpl;
import app.ui.databinding.impl.Layout60BindingImpl;
import app.ui.databinding.impl.Layout61BindingImpl;
import app.ui.databinding.impl.Layout62BindingImpl;
import app.ui.databinding.impl.Layout63BindingImpl;
import app.ui.databinding.impl.Layout64BindingImpl;
import app.ui.databinding.impl.Layout65BindingImpl;
import app.ui.databinding.impl.Layout66BindingImpl;
import app.ui.databinding.impl.Layout67BindingImpl;
import app.ui.databinding.impl.Layout68BindingImpl;
import app.ui.databinding.impl.Layout69BindingImpl;
import app.ui.databinding.impl.Layout70BindingImpl;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray idsByLayout = new SparseIntArray(70);

    /**
     * Creates the binding for one of the layout ids 51 to 70, after checking that the
     * view's tag is the one expected for that layout.
     */
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 178).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 81, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout51BindingImpl(component, view);
            case 52:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 127).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 16, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout52BindingImpl(component, view);
            case 53:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 178, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout53BindingImpl(component, view);
            case 54:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 41).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 211, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout54BindingImpl(component, view);
            case 55:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 111).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 17, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout55BindingImpl(component, view);
            case 56:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 214).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 139, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout56BindingImpl(component, view);
            case 57:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 129, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout57BindingImpl(component, view);
            case 58:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 102).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 108, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout58BindingImpl(component, view);
            case 59:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 43).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 29, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout59BindingImpl(component, view);
            case 60:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 212, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout60BindingImpl(component, view);
            case 61:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 55, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout61BindingImpl(component, view);
            case 62:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 45).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 179, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout62BindingImpl(component, view);
            case 63:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 0).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 20, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout63BindingImpl(component, view);
            case 64:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 98, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout64BindingImpl(component, view);
            case 65:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 111).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 232, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout65BindingImpl(component, view);
            case 66:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 137).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 240, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout66BindingImpl(component, view);
            case 67:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 130, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout67BindingImpl(component, view);
            case 68:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 235, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout68BindingImpl(component, view);
            case 69:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 199, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout69BindingImpl(component, view);
            case 70:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 110).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 151, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout70BindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
