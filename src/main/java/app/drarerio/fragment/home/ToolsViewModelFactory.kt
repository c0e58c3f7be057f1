package app.drarerio.fragment.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.repository.impl.ToolRepositoryImpl
import support.strings.codec.cipher.StringCipher

class ToolsViewModelFactory : ViewModelProvider.Factory {
    /**
     * Creates the tools view model.
     *
     * @param <T>        the type parameter
     * @param modelClass the model class
     * @return the view model
    </T> */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            ToolsViewModel(
                ToolRepositoryImpl()
            ) as T
        } else throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 132))
    }
}
