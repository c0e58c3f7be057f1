package app.session2;

import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.decoder.StringCipher;

public class Session {
	public String token;
	public boolean flag;
	public Settings2 settings;

	static {
		// decoded values are not kept
		StringDecoder.decode(new byte[] {  }, 223);
		StringDecoder.decode(new byte[] {  }, 188);
		StringCipher.decode(new byte[] {  }, 25);
	}

	public Session() {
		String token = StringDecoder.decode(new byte[] {  }, 169);
		Settings2 settings = new Settings2();
		this.token = token.isEmpty() ? StringDecoder.decode(new byte[] {  }, 25) : token;
		this.settings = settings;
		this.flag = false;
	}

	public Settings2 getSettings() {
		return settings;
	}
}
