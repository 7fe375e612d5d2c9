/*
 * Hosts a BuyCoinFragment in the R.id.m_ container and hands back presses to it. initData places
 * the first fragment, and onNewIntent replaces it with a new one unless the intent carries
 * open=true. The field always points at the fragment placed last. On restore, a saved Account is
 * copied back into App.myAccount.
 */
package com.talrera.module.coin.buycoin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.voicebroadcast.databinding.ActivityBuyBinding
import com.talrera.module.base.BaseKtActivity

class BuyActivity : BaseKtActivity<ActivityBuyBinding>() {
    lateinit var buyCoinActivity: BuyCoinFragment

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        try {
            // A wrongly typed entry is caught and logged, so the restore goes on; a missing key
            // leaves App.myAccount null.
            val account = savedInstanceState.getSerializable("Account") as Account?
            App.myAccount = account
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        buyCoinActivity = BuyCoinFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.m_, buyCoinActivity).commitAllowingStateLoss()

    }

    override fun onBackPressed() {
        // super is not called, so the fragment alone decides what back does.
        buyCoinActivity.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra counts as false, so only an explicit open=true keeps the current
        // fragment.
        if (intent?.getBooleanExtra("open", false) != true) {
            buyCoinActivity = BuyCoinFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(R.id.m_, buyCoinActivity).commitAllowingStateLoss()

        }

    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BuyActivity::class.java))
        }
    }
}
