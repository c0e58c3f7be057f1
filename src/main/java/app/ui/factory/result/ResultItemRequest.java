/*
 * Configures a Tencent Cloud SDK client whose endpoint and API version are the two decoded static
 * strings, taking credentials and region from the caller.
 */
package app.ui.factory.result;

import com.tencentcloudapi.common.AbstractClient;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.profile.ClientProfile;
import tools.text.codec.decoder.TextDecoder;

public class ResultItemRequest extends AbstractClient {

    public static String firstRequestArg = TextDecoder.decode(new byte[]{}, 217);
    public static String secondRequestArg;

    static {
        TextDecoder.decode(new byte[]{}, 117);
        secondRequestArg = TextDecoder.decode(new byte[]{}, 180);
    }

    public ResultItemRequest(Credential config, String path) {
        // A default ClientProfile is built for each client.
        super(firstRequestArg, secondRequestArg, config, path, new ClientProfile());
    }
}
