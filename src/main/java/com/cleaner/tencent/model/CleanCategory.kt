package com.cleaner.tencent.model

/** A kind of chat-app junk the clean page lists: its type, icon, name and description. */
data class CleanCategory(
    val type: Int,
    val icon: Int,
    val title: String,
    val description: String
)
