package com.antivirus.sceneslib.entity

import app.model3.ActionStep
import app.model3.ItemGroup

/** A scene's animation and its steps under the names the short-video scene gives them. */
typealias AnimationConfig = app.model3.Triple
typealias TaskData = ItemGroup

/** A scene's steps built under the short-video scene's parameter names: title, type and steps. */
fun TaskData(title: String, type: CharSequence, steps: List<ActionStep>?): TaskData = ItemGroup(title, type.toString(), steps)
