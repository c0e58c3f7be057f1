package app.base.feature.list.defaults.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.news.R

/** The hot-news page shown by the fragment host: the news_fragment_hot_news layout. */
class ListDefaults : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.news_fragment_hot_news, container, false)
}
