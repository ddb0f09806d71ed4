/*
 * Static phone helpers that list active SIM subscriptions, build an SFContact from a contact model
 * plus one extra number, test whether text is numeric once separators are stripped, and open a
 * WhatsApp chat in a chosen app. The three SIM counters are shared mutable state that this class
 * only initializes.
 */
package app.ids;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.widget.Toast;

import app.ads.UserPrefs;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import dialer.util.DialerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class PhoneUtils {

    /**
     * Matches an optional minus, then digits, then an optional dot followed by digits: "12.5"
     * matches, while "12." and "" do not.
     */
    public static final Pattern numberPattern = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Process-wide mutable values; nothing in this class reads or changes them after these
     * starting values.
     */
    public static int lastSimSlot = 0, defaultSimSlot = -1, lastSimCount = 0;

    /**
     * Reading active subscriptions requires the phone-state permission to have been granted.
     */
    public static List getActiveSubscriptions(Context context){
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
        return subscriptionManager.getActiveSubscriptionInfoList();
    }

    /**
     * Copies each of the model's numbers, mapping its type string through DialerHelper, and
     * appends number as a mobile entry. It then copies the emails and fills the remaining
     * SFContact fields with empty strings and new empty lists.
     */
    public static SFContact buildFillContact(SFContactModel item, String number){

        ArrayList<SFPhoneNumber> phoneList = new ArrayList<>();
        Log.d("TAG", "getFillContact: "+item.getId());


        // A null or empty number list is skipped, so the result then holds only the extra number.
        if(item.getNumbers() != null && !item.getNumbers().isEmpty()){
            for (int i = 0; i < item.getNumbers().size(); i++) {
                Log.d("TAG", "getFillContact: "+item.getNumbers().get(i).getCallType());
                phoneList.add(new SFPhoneNumber(item.getNumbers().get(i).getCallNumber(), DialerHelper.phoneNumberTypeFromString(item.getNumbers().get(i).getCallType()), DialerHelper.phoneNumberTypeFromString(item.getNumbers().get(i).getCallType()).getPhoneType(), ""));
            }
        }

        // The extra number is added as MOBILE after the item's own numbers, if it has any.
        phoneList.add(new SFPhoneNumber(number, SFPhoneNumberType.MOBILE, SFPhoneNumberType.MOBILE.getPhoneType(), ""));

        ArrayList<SFEmail> emailList = new ArrayList<>();

        if(item.getEmailList()!= null && !item.getEmailList().isEmpty()){

            for (int i = 0; i < item.getEmailList().size(); i++) {

                emailList.add(new SFEmail(item.getEmailList().get(i).getEmailName(), item.getEmailList().get(i).getEmailType(), item.getEmailList().get(i).getEmailLabel()));
            }

        }

        Log.d("TAG", "getFillContact: "+item.getId()+"---"+item.getRaw_contact_id());
        // The model's id must be a decimal int string; anything else makes parseInt throw
        // NumberFormatException.
        return new SFContact(Integer.parseInt(item.getId()),item.getRaw_contact_id(), "", item.getName(), "","","","",false,phoneList,emailList,new ArrayList<>(),item.getAccountName(),new ArrayList<>(),"","","",item.getAccountType());

    }

    /**
     * Spaces, hyphens and plus signs are removed before matching, so "+1 555-0100" becomes
     * "15550100" and is numeric. A leading minus is stripped as a hyphen, so "-5" is tested as
     * "5". Null input and empty input both give false.
     */
    public static boolean isNumeric(String string) {
        if (string == null) {
            return false;
        }
        Pattern pattern = numberPattern;
        String removeBlank = string
                .replace(" ", "")
                .replace("-", "")
                .replace("+", "");

        return pattern.matcher(removeBlank).matches();
    }

    /**
     * Opens a chat for str through WhatsApp's web link, with the intent restricted to packageName;
     * any exception, such as no app handling the intent, shows a toast instead.
     */
    public static void openWhatsApp(Context context, String str, String packageName) {
        try {
            String url = "https://wa.me/" + str;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setPackage(packageName);
            context.startActivity(intent);
            // Reached only when startActivity did not throw, so the flag is set only after the
            // intent was started.
            UserPrefs userPrefs = new UserPrefs(context);
            userPrefs.setAppOnOff(true);

        } catch (Exception e) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
