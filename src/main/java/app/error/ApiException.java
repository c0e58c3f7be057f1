package app.error;

import app.core.sdk.client.net.BaseException;
import app.core.sdk.client.net.ErrorInfo;
import app.session2.Session;
import tools.text.codec.decoder.StringCipher;

public class ApiException extends BaseException {
	public static String tag;
	public static String detail;

	static {
		ApiException.tag = StringCipher.decode(new byte[] {  }, 198);
		// decoded value is not kept
		StringCipher.decode(new byte[] {  }, 230);
		ApiException.detail = StringCipher.decode(new byte[] {  }, 204);
	}

	public ApiException(ErrorInfo errorInfo, String msg) {
		super(ApiException.tag, ApiException.detail, errorInfo, msg, new Session());
	}
}
