/*
 * Holds the champions screen's single required boolean, indTop10, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, since the argument has no default.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampeoesFragmentArgs(
  val indTop10: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("indTop10", this.indTop10)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("indTop10", this.indTop10)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CampeoesFragmentArgs {
      bundle.setClassLoader(CampeoesFragmentArgs::class.java.classLoader)
      val __indTop10 : Boolean
      // Checking containsKey first matters because getBoolean returns false for a missing key,
      // which would silently select the champions list instead of failing.
      if (bundle.containsKey("indTop10")) {
        __indTop10 = bundle.getBoolean("indTop10")
      } else {
        throw IllegalArgumentException("Required argument \"indTop10\" is missing and does not have an android:defaultValue")
      }
      return CampeoesFragmentArgs(__indTop10)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampeoesFragmentArgs {
      val __indTop10 : Boolean?
      if (savedStateHandle.contains("indTop10")) {
        __indTop10 = savedStateHandle["indTop10"]
        // A SavedStateHandle can hold null under an existing key, so the key being present does
        // not guarantee a usable boolean.
        if (__indTop10 == null) {
          throw IllegalArgumentException("Argument \"indTop10\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"indTop10\" is missing and does not have an android:defaultValue")
      }
      return CampeoesFragmentArgs(__indTop10)
    }
  }
}
