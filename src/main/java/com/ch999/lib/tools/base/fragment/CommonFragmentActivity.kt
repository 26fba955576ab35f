/*
 * Activity shell with one toolbar and a fragment container: it titles the toolbar, adds the
 * subclass's content fragment on first creation, and showFragment replaces that fragment while
 * pushing the change onto the back stack.
 */
package com.ch999.lib.tools.base.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ch999.lib.tools.R

abstract class CommonFragmentActivity : AppCompatActivity(R.layout.activity_common_fragment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        // Skipped on recreation, when the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            // A fragment without its own arguments gets the intent extras.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, createContentFragment().apply { arguments = arguments ?: intent.extras }).commit()
        }
    }

    open fun initTitle() = setToolbarTitle(title)

    fun setToolbarTitle(title: CharSequence?) = findViewById<Toolbar>(R.id.toolbar)!!.setTitle(title)

    abstract fun createContentFragment(): Fragment

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }
}
