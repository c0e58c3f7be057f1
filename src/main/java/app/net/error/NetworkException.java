package app.net.error;

import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.StringCipher;

public class NetworkException extends Exception {
	private static final long serialVersionUID = 1L;
	public String errorType;
	public String detail;

	public NetworkException(String msg) {
		super(msg);
		detail = "";
		errorType = "";
	}

	public NetworkException(String msg, String detail, String errorType) {
		super(msg);
		this.detail = detail;
		this.errorType = errorType;
	}

	@Override
	public String toString() {
		return StringDecoder.decode(new byte[] {  }, 209) + errorType + StringCipher.decode(new byte[] {  }, 77) + getMessage() + StringDecoder.decode(new byte[] {  }, 233) + detail;
	}
}
