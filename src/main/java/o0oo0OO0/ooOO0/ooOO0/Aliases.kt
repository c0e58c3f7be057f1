package o0oo0OO0.ooOO0.ooOO0

typealias o0OoOoO = top.zibin.luban.Luban
typealias oo0oo0oo = top.zibin.luban.OnCompressListener
