package app.ui.factory.result;

import com.google.gson.reflect.TypeToken;
import app.module.main.network.response.AppInfo;
import app.ui.factory.result.entry.ResultDetail;

// Captures the generic response type for JSON parsing.
public class ResultRequestAdapter extends TypeToken<AppInfo<ResultDetail>> {
    public ResultRequestAdapter(ResultItemRequest resultItemRequest) {
    }
}
