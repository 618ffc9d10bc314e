/*
 * Shows a user's personal and official details, read-only, from the activity-scoped
 * LoginViewmodel. Each time the fragment resumes, it observes the view model's user-detail
 * LiveData against the view lifecycle. A non-null value is stored in userpersonalDet and rendered
 * by the personal and official loaders, while null resets every field to the empty-info label.
 * Both loaders read the stored value with non-null assertions, so they must run only after
 * loadUserdetails has set it. Each field falls back to the same empty-info label when its source
 * is null or empty.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserPersonalInforBinding
import com.zoho.mail.admin.models.db.getLoggedInUserTimeZone
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.timeStampTodateWithTime
import java.util.Locale

class UserPersonalInforFragment : BaseFragment<FragmentUserPersonalInforBinding>() {




    companion object {
        fun newInstance(): UserPersonalInforFragment {
            val fragment = UserPersonalInforFragment()
            return fragment
        }
    }


    /**
     * Scoped to the host activity, so this fragment reads the same user detail that other
     * fragments of that activity load into the view model.
     */
    private  val userdetViewModel by activityViewModels<LoginViewmodel>()

    /**
     * Holds the last user detail delivered by the observer and stays null until the first non-null
     * emission.
     */
    private  var userpersonalDet: UserDetailHelper?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_personal_infor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger("onviewcreated", "userpersonalinfofragment")



    }

    override fun onResume() {
        super.onResume()
        getUserdetailObserver()
    }

    fun getUserdetailObserver() {
        // The safe call means nothing is observed when getUserdetail1() returns null. Binding to
        // viewLifecycleOwner stops updates once the fragment's view is destroyed.
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                loadUserdetails(it)
            } else {
                emptyAlldata()
            }

        })
    }

    fun loadUserdetails(userDetailHelper: UserDetailHelper) {

        // Must be stored first, because both loaders below read this field and assert that it is
        // non-null.
        userpersonalDet = userDetailHelper
        loadUserPersonalDetail()
        loadUserOfficiallDetail()
    }

    /**
     * Runs when the view model emits null, so values from a previously shown user do not stay on
     * screen.
     */
    fun  emptyAlldata(){
        binding.firstnameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.lastnameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.displaynameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.genderTxtInfo.setText(resources.getString(R.string.label_emptyInfo))

        binding.roleTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.locationTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.timezoneTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.lastloginTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        binding.lastpasswordrestTxtInfo.setText(resources.getString(R.string.label_emptyInfo))

    }

    private fun loadUserPersonalDetail() {


        if (!userpersonalDet!!.firstname.isNullOrEmpty()) {
            binding.firstnameTxtInfo.setText(userpersonalDet!!.firstname)

        } else {
            binding.firstnameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }

        if (!userpersonalDet!!.lastname.isNullOrEmpty()) {
            binding.lastnameTxtInfo.setText(userpersonalDet!!.lastname)

        } else {
            binding.lastnameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }

        if (!userpersonalDet!!.accountDisplayName.isNullOrEmpty()) {
            binding.displaynameTxtInfo.setText(userpersonalDet!!.accountDisplayName)

        } else {
            binding.displaynameTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }

        if (!userpersonalDet!!.gender.isNullOrEmpty()) {

            // Example: NOT_SPECIFIED becomes "not specified" and then "Not specified", since
            // capitalize upper-cases only the first character.
            val userGender = userpersonalDet!!.gender.lowercase().replace("_", " ")
            binding.genderTxtInfo.setText(userGender.capitalize())

        } else {
            binding.genderTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }

    }

    fun loadUserOfficiallDetail() {
        // Custom admin takes precedence over userRole: the custom administrator label is shown
        // whatever userRole holds.
        if (userpersonalDet!!.isCustomAdmin) {
            binding.roleTxtInfo.setText(resources.getString(R.string.user_customAdministrator))

        }else{
            if (!userpersonalDet!!.userRole.isNullOrEmpty()) {

                var userRole = userpersonalDet?.userRole ?: ""
                // Matching ignores case. Member maps to the member label on base plan family
                // accounts and to the user label otherwise, and any other role string is shown as
                // received.
                if (userRole.equals("super_admin", true)) userRole = getString(R.string.user_super_admin)
                else if (userRole.equals("admin", true)) userRole = getString(R.string.user_admin)
                else if (userRole.equals("Member", true) && requireContext().isBasePlanFamily()
                ) userRole = getString(R.string.user_member)
                else if (userRole.equals("Member", true)) userRole = getString(R.string.user_user)
                binding.roleTxtInfo.setText(userRole)


            } else {
                binding.roleTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
            }
        }


        // The address country takes precedence over the top-level country field. The code becomes
        // a country name in the device's default locale, e.g. "IN" gives "India" in an English
        // locale.
        if (!userpersonalDet!!.addressValue!!.country.isNullOrEmpty()) {
            val locale = Locale("", userpersonalDet?.addressValue?.country)
            binding.locationTxtInfo.setText(locale.displayCountry)

        } else if (!userpersonalDet?.country.isNullOrEmpty()) {
            val locale = Locale("", userpersonalDet?.country)
            binding.locationTxtInfo.setText(locale.displayCountry)
        } else {
            binding.locationTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }


        if (!userpersonalDet!!.timeZone.isNullOrEmpty()) {
            binding.timezoneTxtInfo.setText(userpersonalDet!!.timeZone)

        } else {
            binding.timezoneTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }

        if (!userpersonalDet!!.lastLogin.isNullOrEmpty()) {

            logger("lastlogin", userpersonalDet?.lastLogin!!)
            // Both "0" and "-1" are shown as never signed in. Any other value is formatted as a
            // timestamp in the logged-in user's time zone.
            if (userpersonalDet!!.lastLogin == "0") {
                binding.lastloginTxtInfo.setText(resources.getString(R.string.user_never_signedin))
            } else if (userpersonalDet!!.lastLogin.equals("-1")) {
                binding.lastloginTxtInfo.setText(resources.getString(R.string.user_never_signedin))
            } else if (userpersonalDet != null) {
                binding.lastloginTxtInfo.setText(
                    timeStampTodateWithTime(
                        userpersonalDet?.lastLogin ?: "0",
                        getLoggedInUserTimeZone(requireContext())
                    )
                )
            }

        } else {
            binding.lastloginTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }


        // Unlike last login, the reset time is formatted with a null time zone, and "0" or "-1"
        // get no special label.
        if (!userpersonalDet!!.lastPasswordReset.isNullOrEmpty()) {
            binding.lastpasswordrestTxtInfo.setText(
                timeStampTodateWithTime(
                    userpersonalDet?.lastPasswordReset ?: "0",
                    null
                )
            )

        } else {
            binding.lastpasswordrestTxtInfo.setText(resources.getString(R.string.label_emptyInfo))
        }


    }


}
