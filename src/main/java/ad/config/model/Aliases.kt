package ad.config.model

typealias PopupMessage = ad.config.model.AdConfig
typealias SerializedName = com.google.gson.annotations.SerializedName
