/*
 * Models a JSON reply carrying an access token, a refresh token, user identifiers and profile
 * fields, each mapped by Gson through @SerializedName, and it inherits the errcode and errmsg
 * fields of BaseResponse. Every property is mutable and nullable except the two Long timestamps,
 * which default to 0. equals and hashCode use the same fourteen declared properties, so two
 * instances that differ only in the inherited error fields compare equal and hash alike. toString
 * joins these properties with labels produced by helper calls.
 */
package o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth

import com.google.gson.annotations.SerializedName

/**
 * Calls the BaseResponse constructor with no arguments, so its error fields start as 0 and an
 * empty string.
 */
class WxUserToken(
    /**
     * 获取到的凭证
     */
    @SerializedName("access_token")
    var accessToken: String? = "",

    /**
     * 凭证有效时间
     */
    @SerializedName("expires_in")
    var expiresIn: Int? = 0,

    /**
     * 用户刷新access_token
     */
    @SerializedName("refresh_token")
    var refreshToken: String? = "",

    /**
     * 授权用户唯一标识
     */
    @SerializedName("openid")
    var openId: String? = "",

    /**
     * 用户授权的作用域
     */
    @SerializedName("scope")
    var scope: String? = "",

    @SerializedName("unionid")
    var unionId: String? = "",

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    var nickname: String? = "",

    /**
     * 用户的性别
     */
    @SerializedName("sex")
    var sex: Int? = 1,


    @SerializedName("headimgurl")
    var headImgUrl: String? = "",

    /**
     * 普通用户个人资料填写的省份
     */
    @SerializedName("province")
    var province: String? = "",

    /**
     * 普通用户个人资料填写的城市
     */
    @SerializedName("city")
    var city: String? = "",

    /**
     * 国家
     */
    @SerializedName("country")
    var country: String? = "",
    /**
     * 创建时间
     */
    @SerializedName("createdTime")
    var createdTime: Long = 0,
    /**
     * 修改时间
     */
    @SerializedName("updateTime")
    var updateTime: Long = 0,


    ) : BaseResponse() {

    /**
     * Compares field by field and returns false at the first mismatch, after a reference check
     * that skips the work when both sides are the same object. Because the type check is `is
     * WxUserToken`, an instance of a subclass can equal a plain instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WxUserToken) return false

        // Nullable fields compare with Kotlin's ==, so two nulls are equal while null and an empty
        // string are not.
        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (openId != other.openId) return false
        if (scope != other.scope) return false
        if (unionId != other.unionId) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (headImgUrl != other.headImgUrl) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (createdTime != other.createdTime) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Folds the same fields as equals with the multiply-by-31 step, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so the fields without ?. behave
        // like those with ?: 0. For example, a null accessToken starts result at 0, and a
        // following expiresIn of 7200 makes it 31*0 + 7200 = 7200.
        var result = accessToken.hashCode()
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        
        // Long.hashCode mixes the upper and lower 32 bits, so timestamps beyond Int range still
        // change the hash.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    /**
     * Appends each property after a label returned by a helper called with an empty byte array and
     * a number. StringBuilder writes a null property as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226))
            .append(accessToken)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 139)).append(expiresIn)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 17)).append(refreshToken)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 57)).append(openId)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33))
            .append(scope)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 141)).append(unionId)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 168)).append(nickname)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 29)).append(sex)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 190)).append(headImgUrl)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 227)).append(province)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 247)).append(city)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 162)).append(country)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 182)).append(createdTime)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 216)).append(updateTime)
        // The builder goes to a helper instead of being turned into a string here, and that
        // helper's result is returned.
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 214, builder)
    }


}
