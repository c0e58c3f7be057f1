package app.ui.factory.result;

import com.photo.app.core.request.CleanupItemDelegate;
import com.photo.app.core.request.ImageLayer;
import app.session2.Session;
import tools.text.codec.decoder.TextDecoder;

public class ResultItemRequest extends CleanupItemDelegate {

    public static String firstRequestArg = TextDecoder.decode(new byte[]{}, 217);
    public static String secondRequestArg;

    static {
        TextDecoder.decode(new byte[]{}, 117);
        secondRequestArg = TextDecoder.decode(new byte[]{}, 180);
    }

    public ResultItemRequest(ImageLayer config, String path) {
        super(firstRequestArg, secondRequestArg, config, path, new Session());
    }
}
