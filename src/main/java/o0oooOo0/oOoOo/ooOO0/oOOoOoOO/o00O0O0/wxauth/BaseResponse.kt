package o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth

import o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o

open class BaseResponse(

    @o0o00o("errcode")
    private val errorCode: Int? = 0,
    @o0o00o("errmsg")
    private val errorMsg: String? = ""
)
