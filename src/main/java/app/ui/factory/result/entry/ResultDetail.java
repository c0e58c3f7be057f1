/*
 * Carries a result whose fields Gson fills from the JSON names ResultImage, ResultMask and
 * RequestId, and fillParams writes the same three values back into a parameter map under keys
 * derived from a caller-given prefix.
 */
package app.ui.factory.result.entry;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.photo.app.core.request.ParamModel;
import tools.text.codec.outline.LogUtil;

public class ResultDetail extends ParamModel {

    @SerializedName("ResultImage")
    @Expose
    private String resultImage;


    @SerializedName("ResultMask")
    @Expose
    private String resultMask;


    @SerializedName("RequestId")
    @Expose
    private String requestId;

    @Override
    public void fillParams(HashMap<String, String> parameterString, String imageLayer) {
        // Each key starts from a new builder holding only imageLayer, so nothing added for one key
        // carries into the next.
        StringBuilder image = LogUtil.newStringBuilder(imageLayer);
        this.addParam(parameterString, LogUtil.appendDecoded(new byte[]{}, 144, image), this.resultImage);
        image = new StringBuilder().append(imageLayer);
        this.addParam(parameterString, LogUtil.appendDecoded(new byte[]{}, 161, image), this.resultMask);
        image = new StringBuilder().append(imageLayer);
        this.addParam(parameterString, LogUtil.concatDecoded(new byte[]{}, 94, image), this.requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}
