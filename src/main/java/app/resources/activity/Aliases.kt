package app.resources.activity

typealias BaseActivity = app.base.BaseActivity
