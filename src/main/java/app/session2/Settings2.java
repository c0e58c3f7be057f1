package app.session2;

import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.StringCipher;

public class Settings2 {
	public String baseUrl;
	public String keyName;
	public String userAgent;
	public int timeout;

	static {
		// decoded values are not kept
		StringCipher.decode(new byte[] {  }, 234);
		StringDecoder.decode(new byte[] {  }, 64);
		StringCipher.decode(new byte[] {  }, 124);
		StringCipher.decode(new byte[] {  }, 233);
	}

	public Settings2() {
		keyName = StringDecoder.decode(new byte[] {  }, 3);
		baseUrl = StringDecoder.decode(new byte[] {  }, 240);
		userAgent = StringCipher.decode(new byte[] {  }, 76);
		timeout = 60;
	}
	public String getUserAgent() {
		return userAgent;
	}

	public int getTimeout() {
		return timeout;
	}
}
