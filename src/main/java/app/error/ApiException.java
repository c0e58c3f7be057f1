package app.error;

import com.tencentcloudapi.common.AbstractClient;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.profile.ClientProfile;
import tools.text.codec.decoder.StringCipher;

public class ApiException extends AbstractClient {
	public static String tag;
	public static String detail;

	static {
		ApiException.tag = StringCipher.decode(new byte[] {  }, 198);
		// decoded value is not kept
		StringCipher.decode(new byte[] {  }, 230);
		ApiException.detail = StringCipher.decode(new byte[] {  }, 204);
	}

	public ApiException(Credential errorInfo, String msg) {
		super(ApiException.tag, ApiException.detail, errorInfo, msg, new ClientProfile());
	}
}
