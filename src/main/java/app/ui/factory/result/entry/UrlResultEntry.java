/*
 * Holds an image and a URL that Gson reads from the JSON names Image and Url, and fillParams adds
 * both to a parameter map under keys built from imageLayer.
 */
package app.ui.factory.result.entry;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.photo.app.core.request.ParamModel;
import tools.text.codec.outline.LogUtil;

public class UrlResultEntry extends ParamModel {

    @SerializedName("Image")
    @Expose
    private String image;

    /**
     * url has no setter, unlike image.
     */
    public void setImage(String image) {
        this.image = image;
    }

    @SerializedName("Url")
    @Expose
    private String url;

    @Override
    public void fillParams(HashMap<String, String> parameterString, String imageLayer) {
        StringBuilder image = LogUtil.newStringBuilder(imageLayer);
        this.addParam(parameterString, LogUtil.concatDecoded(new byte[]{}, 157, image), this.image);
        // A new builder holding only imageLayer keeps the first key's text out of the second key.
        image = new StringBuilder().append(imageLayer);
        this.addParam(parameterString, LogUtil.concatDecoded(new byte[]{}, 76, image), this.url);
    }
}
