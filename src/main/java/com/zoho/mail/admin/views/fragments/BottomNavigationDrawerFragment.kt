/*
 * Bottom sheet dialog that holds a NavigationView with the BottomSheetTheme style. Picking the
 * domains item moves the host navigation to the domain list screen and closes the sheet.
 */
package com.zoho.mail.admin.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.navigation.Navigation
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.FragmentBottomsheetBinding

//Bottom sheet with a navigation menu that opens the domain list.
class BottomNavigationDrawerFragment : BaseBottomSheetDialogFragment<FragmentBottomsheetBinding>()  {
    override fun getLayoutId(): Int {
        return R.layout.fragment_bottomsheet
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning true marks every selected item as handled, even items the when block ignores.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            when(menuItem.itemId){
                R.id.domains_nav ->{
                   domainlistfrgment()
                    dismiss()
                }
            }
            true
        }
    }

     fun Context.toast(message: CharSequence) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        // Places the toast at the bottom of the screen, lifted by a y offset of 600.
        toast.setGravity(Gravity.BOTTOM, 0, 600)
        toast.show()
    }



     fun domainlistfrgment(){
        // The controller is found through the activity's my_nav_host_fragment view, not through
        // this dialog fragment.
        Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.domainlistfragment_dest)
    }

    override fun getThemeId(): Int {
       return R.style.BottomSheetTheme
    }

}
