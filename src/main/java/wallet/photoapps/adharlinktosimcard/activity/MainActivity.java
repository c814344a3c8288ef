/*
 * Builds and shows a one-column list of mobile operators, each paired with an icon and a six-entry
 * array of dial codes. onCreate runs the BaseActivity setup helpers and requests an interstitial
 * unless isPremium() returns true. It then fills the static operatorItems list by walking
 * operatorNames and matching each index to an icon and a code array, and only after that calls
 * setupViews, which hands the finished list to OperatorAdapter. Because operatorItems and the text
 * fields are static, any class can read them through MainActivity without an instance, and
 * operatorItems is replaced each time onCreate runs. The header back arrow and the system back
 * button both simply finish the activity.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.OperatorAdapter;
import unnamed.OperatorItem;

import wallet.photoapps.adharlinktosimcard.R;

public class MainActivity extends BaseActivity {

    /**
     * Static and reassigned in onCreate, so it stays null until the first MainActivity is created
     * and afterwards points at the list built by the most recent one; a reader that caches the old
     * reference keeps the old list.
     */
    public static ArrayList<OperatorItem> operatorItems;
    /**
     * Six labels; each per-operator code array below also has exactly six entries, so any index
     * from 0 to 5 is in range for this array and for every code array alike.
     */
    public static String[] featureTitles =
            {"How To Recharge",
                    "Main Balance Enquiry",
                    "Message Balance Enquiry",
                    "Net Balance Enquiry",
                    "How to Know your number",
                    "Customer care number"};
    public static String documentsInfo = "In Hindi : \n\n \u0906\u0935\u0936\u094d\u092f\u0915 \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c: \n\n\n - \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0915\u0940 \u092a\u094d\u0930\u0924\u093f\u0932\u093f\u092a\u093f \u0915\u093e \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u092e\u093e\u0932\u093f\u0915 \u0914\u0930 \u0909\u0938\u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \n - \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u0915\u0947 \u0938\u093e\u0925 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u0938\u094d\u0935\u093f\u091a \u0915\u093f\u092f\u093e \u0917\u092f\u093e \n - \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0906\u092a\u0915\u094b \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0913\u091f\u0940\u092a\u0940 \n - \u092c\u093e\u092f\u094b\u092e\u0947\u091f\u094d\u0930\u093f\u0915 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u092b\u093c\u093f\u0902\u0917\u0930\u092a\u094d\u0930\u093f\u0902\u091f\n\n\nIn English : \n\nDocuments Needed :\n\n\n - Aadhaar Card Copy Of SIM Card Owner & Its Number\n\n - Switched ON Mobile With SIM Card\n\n - OTP You Receive During Process\n\n - Fingerprint for the biometric verification";
    /**
     * Static display text laid out like documentsInfo, with the steps numbered 1 to 6 in each
     * language section; the \" sequences inside the escaped part are literal quote characters in
     * the string, not string ends.
     */
    public static String linkSteps = "In Hindi : \n\n 1. \u0905\u0917\u0930 \u0906\u092a \u090a\u092a\u0930 \u0926\u093f\u090f \u0917\u090f \u090f\u0938\u090f\u092e\u090f\u0938 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930 \u091a\u0941\u0915\u0947 \u0939\u0948\u0902 \u0924\u094b \u0938\u092c\u0938\u0947 \u092a\u0939\u0932\u0947, \u090f\u092f\u0930\u091f\u0947\u0932 \u092f\u093e \u0906\u0907\u0921\u093f\u092f\u093e \u0915\u0947 \u0905\u092a\u0928\u0947 \u0928\u091c\u0926\u0940\u0915\u0940 \u0930\u093f\u091f\u0947\u0932 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u091c\u093e\u090f\u0902 \u092f\u093e \u0906\u092a\u0915\u093e \u0930\u093f\u091c\u0932\u094d\u091f \u0938\u093f\u092e \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 \u092b\u094b\u0928 \u0928\u0902\u092c\u0930 \u0914\u0930 \u0938\u094d\u091f\u094b\u0930 \u0915\u0940\u092a\u0930 \u0915\u093e \u0906\u092a\u0915\u093e \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0928\u0902\u092c\u0930\n\n 2. \u0935\u0939 \u0905\u0917\u0932\u0947 \u0928\u0902\u092c\u0930 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u0947 \u0928\u0902\u092c\u0930 \u092a\u0930 \u090f\u0915 \u091a\u093e\u0930 \u0905\u0902\u0915 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u094b\u0921 \u092d\u0947\u091c\u0947\u0902\u0917\u0947\u0964 \n\n 3. \u0906\u092a\u0915\u094b \u0935\u0939 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0928\u0902\u092c\u0930 \u092b\u093f\u0930 \u0938\u0947 \u0938\u094d\u091f\u094b\u0930 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u094b \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e \n\n 4. \u0930\u093f\u091f\u0947\u0932\u0930 \u092c\u093e\u092f\u094b\u092e\u0947\u091f\u094d\u0930\u093f\u0915 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u0947 \u092b\u093f\u0902\u0917\u0930\u092a\u094d\u0930\u093f\u0902\u091f \u0938\u0947 \u092a\u0942\u091b\u0947\u0917\u093e 24 \u0918\u0902\u091f\u094b\u0902 \u0915\u0947 \u092d\u0940\u0924\u0930, \u0906\u092a \u090f\u0915 \u0914\u0930 \u092a\u0941\u0937\u094d\u091f\u093f\u0915\u0930\u0923 \u0938\u0902\u0926\u0947\u0936 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902\u0917\u0947 \u0905\u0902\u0924\u093f\u092e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \n\n 5. \u0906\u092a\u0915\u094b \u092c\u0938\" \u0935\u093e\u0908 \"\u0936\u092c\u094d\u0926 \u0915\u0947 \u0938\u093e\u0925 \u091c\u0935\u093e\u092c \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e, \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u092a\u0942\u0930\u0940 \u0939\u094b \u091c\u093e\u090f\u0917\u0940\u0964\n\n 6. \u0906\u092a\u0915\u0947 \u0938\u093f\u0921 \u0915\u093e\u0930\u094d\u0921 \u0915\u094b \u0906\u092a\u0915\u0947 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0938\u0947 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0932\u093f\u0902\u0915 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\n\n\nIn English : \n\n 1. First Of All If You Have Got The above SMS Then , visit your nearest retail store of Airtel or Idea Or Your Respective SIM provide The phone number & Aadhaar card number Of Your to the Store Keeper\n\n 2. He Will Send A four digit verification code On your number for the next level verification process.\n \n 3. You Have to give that verification number to the Storekeeper Again\n\n 4. The retailer will Ask For your fingerprint for the biometric verification In within 24 hours, You will Receive Another confirmation message For Final Verify\n\n 5. you Just Have to reply with the word \u201cY\u201d, the verification process will be completed.\n\n 6. You SIM Card Has Been Successfully Linked With Your Aadhaar Card";

    /**
     * Eight names whose length alone drives the loop in onCreate, so operatorIcons needs at least
     * this many entries and the order here must match both the icon order and the index checks in
     * the if-chain. For example, the name at index 6 is paired with operatorIcons[6] and with
     * bsnlCodes.
     */
    public static String[] operatorNames =
            {"Airtel",
                    "Aircel",
                    "Idea",
                    "Vodafone",
                    "Uninor",
                    "Tata Docomo",
                    "BSNL",
                    "Reliance jio"
            };

    /**
     * Static display text in the same two-section layout as the other info strings; its English
     * section ends with a question and answer about the fee, kept on the same line break pattern
     * as the other sections.
     */
    public static String linkInfo = "In Hindi : \n\n\u0905\u092a\u0928\u0947 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0915\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u0930 \u0932\u093f\u0902\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0948\u0938\u0947 \u0907\u0938\u0947 \u0938\u0915\u094d\u0930\u093f\u092f \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f\n\n  \u0939\u093e\u092f \u0926\u094b\u0938\u094d\u0924\u094b\u0902, \u0915\u0908 \u0932\u094b\u0917 \u0939\u092e\u093e\u0930\u0947 \u092f\u0939\u093e\u0902 \u0939\u0948\u0902 \u090f\u092f\u0930\u091f\u0947\u0932 \u092f\u093e \u0906\u0907\u0921\u093f\u092f\u093e \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0914\u0930 \u0939\u092e\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915\u093e\u0902\u0936 \u0906\u092a\u0915\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u0947 \u0938\u093e\u0925 \u0906\u092a\u0915\u0947 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0915\u094b \u0932\u093f\u0902\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u0938\u0902\u0926\u0947\u0936 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930 \u091a\u0941\u0915\u0947 \u0939\u0948\u0902\u0964 \n  \u0906\u0927\u093e\u0930 \u0905\u092c \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u0915\u0947 \u0932\u093f\u090f \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948 \n\n  \u0939\u093e\u0932 \u0939\u0940 \u092e\u0947\u0902, \u0926\u0942\u0930\u0938\u0902\u091a\u093e\u0930 \u0935\u093f\u092d\u093e\u0917 (\u0921\u0940\u0913\u091f\u0940) \u0928\u0947 \u0938\u092d\u0940 \u092d\u093e\u0930\u0924\u0940\u092f \u0926\u0942\u0930\u0938\u0902\u091a\u093e\u0930 \u0911\u092a\u0930\u0947\u091f\u0930\u094b\u0902 \u0915\u094b \u0906\u0927\u093e\u0930 \u092a\u0930 \u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092d\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930\u094b\u0902 \u0915\u094b \u0938\u0924\u094d\u092f\u093e\u092a\u093f\u0924 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u093f\u0924 \u0915\u093f\u092f\u093e \u0939\u0948\u0964 \n\n  \u090f\u092f\u0930\u091f\u0947\u0932 \u0914\u0930 \u0906\u0907\u0921\u093f\u092f\u093e \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u0947 \u0938\u093e\u0925 \u0906\u092a\u0915\u0947 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0915\u094b \u0932\u093f\u0902\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0902\u0926\u0947\u0936 \u092d\u0947\u091c \u0930\u0939\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0905\u0927\u093f\u0915\u093e\u0902\u0936 \u0911\u092a\u0930\u0947\u091f\u0930\u094d\u0938 \u092c\u0940\u090f\u0938\u090f\u0928\u090f\u0932, \u0935\u094b\u0921\u093e, \u091f\u0947\u0932\u093f\u0928\u0949\u0930 \u0906\u0926\u093f \u0938\u0939\u093f\u0924 \u0909\u0938\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0915\u0947 \u0905\u0928\u0941\u0938\u0930\u0923 \u0915\u0930\u0947\u0902\u0917\u0947\u0964\n\n  \u0915\u094d\u092f\u093e \u0907\u0938 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0932\u093f\u090f \u0936\u0941\u0932\u094d\u0915 \u0939\u0948? \n\n  \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092e\u0947\u0902 \u092f\u0939 '\u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921' \u0915\u0947 \u0932\u093f\u090f \u0932\u093f\u0902\u0915 \u0928\u0902\u092c\u0930 '\u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0905\u0917\u0930 \u0938\u092d\u0940 \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u0936\u0941\u0932\u094d\u0915, \u0907\u0938\u0915\u0940 \u0911\u092b\u093c\u0932\u093e\u0907\u0928 \u0914\u0930 \u092e\u0948\u0928\u094d\u092f\u0941\u0905\u0932 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0939\u0948 \u0914\u0930 \u0915\u094b\u0908 \u092d\u0940 \u0911\u0928\u0932\u093e\u0907\u0928 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u091a\u0932 \u0930\u0939\u093e \u0939\u0948, \u0907\u0938\u0932\u093f\u090f \u0915\u093f\u0938\u0940 \u092d\u0940 \u0911\u0928\u0932\u093e\u0907\u0928 \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0938\u093e\u0907\u091f\u094d\u0938 \u092e\u0947\u0902 \u091f\u094d\u0930\u0948\u092a \u0928 \u0915\u0930\u0947\u0902\n\n\nIn English : \n\n How To Link Your Aadhaar Card To Mobile Number To Keep It Active\n\n Hi Guys, Many Of Us Here Are Airtel Or Idea SIM Cards Users & Most Of Us Have Already Got The Message To Link Your Aadhar Card With Your Mobile Number.\n\n Aadhaar Is Mandatory Now For SIM Card\n\n Recently , The Department of Telecommunication (DOT) Has Instructed All The Indian Telecom Operators To Verify All Mobile Numbers By Linking It To Aadhaar.\n\n Airtel And Idea has Already Started Sending Message To Link Your Aadhaar Card With Mobile Number & Most Operators Will follow Same In Near Future Including BSNL, voda , Telenor Etc. Whats The Fee For This Process ?\n\n Currently This \u2018Link Mobile Number to Aadhaar Card\u2019 Process if Free For All , Its Offline & manual Process And There is no Online Verification Is Going On , So Don\u2019t Trap In Any Online Verification Sites";
    ImageView backImage;
    /**
     * Per-operator code array, attached to the operator at index 0 in onCreate; it holds six
     * entries like every other code array here. Placeholder text such as "(16 digits code)" is
     * stored as literal characters and nothing in this class substitutes a real value into it.
     */
    String[] airtelCodes =
            {
                    "*120*(16 digits code)#",
                    "*123#",
                    "*555#",
                    "*123*10#/*123*11#",
                    "*121*9#",
                    "121"
            };
    /**
     * Code array attached to index 1; entries that pack two codes into one string, joined by "and"
     * or "or", are shown as a single text value rather than split apart.
     */
    String[] aircelCodes =
            {
                    "*124*(16 digits code)#",
                    "*125#",
                    "*111*5#and*111*12#",
                    "*123*1#",
                    "*1#",
                    "121 or 198"
            };
    /**
     * Code array attached to index 2 in onCreate; its first entry has the same literal placeholder
     * layout as the other arrays.
     */
    String[] ideaCodes =
            {
                    "*124*(16 digits code)#",
                    "*111#",
                    "*167*3#",
                    "*125#",
                    "*1#",
                    "12345"
            };
    /**
     * Code array attached to index 3; the final entry lists two alternative numbers joined by "or"
     * inside one string.
     */
    String[] vodafoneCodes =
            {
                    "*140*(16 digits code)#",
                    "*145# or *146#",
                    "*142#",
                    "*111*6# or *111*6*2#",
                    "*777*0#",
                    "121 or 9885098850"
            };
    /**
     * Code array attached to index 4; entries at positions 1 and 2 are identical strings, so those
     * two rows show the same code.
     */
    String[] uninorCodes =
            {
                    "*222*3*(16 digits code)#",
                    "*222*2#",
                    "*222*2#",
                    "*123#",
                    "*1#",
                    "121 or 9059090590"
            };
    /**
     * Code array attached to index 5 in the if-chain.
     */
    String[] tataDocomoCodes =
            {
                    "*135*2*(16 digits code)#",
                    "*111#",
                    "*111*1#",
                    "*123*1#",
                    "*580#",
                    "121"
            };
    /**
     * Code array attached to index 6; two entries include "then press" steps as plain text, not as
     * dialable codes.
     */
    String[] bsnlCodes =
            {
                    "*123*(16 digits code)#",
                    "*123#",
                    "*112# then press 3",
                    "*112# then press 2",
                    "*1#",
                    "1503"
            };
    /**
     * Code array attached to index 7, the last index the loop reaches for the eight names.
     */
    String[] relianceCodes =
            {
                    "*368*(16 digits code)#",
                    "*367#",
                    "*555#",
                    "*367*3#",
                    "*1#",
                    "*333"
            };
    /**
     * Drawable ids read only by position, so entry i must be the icon for operatorNames[i];
     * onCreate pairs them by index alone, and reordering one array without the other silently
     * mismatches names and icons.
     */
    int[] operatorIcons = {
            R.drawable.a,
            R.drawable.aa,
            R.drawable.i,
            R.drawable.v,
            R.drawable.t,
            R.drawable.d,
            R.drawable.b,
            R.drawable.r
    };
    /**
     * Assigned in setupViews, so it is null until onCreate reaches that call.
     */
    private RecyclerView recyclerList;

    private boolean adShown = false;

    /**
     * Order inside onCreate matters: the layout must be set before setupViews looks up views, and
     * operatorItems must be fully built before setupViews passes it to the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in setupViews resolves ids against this layout, so calling setContentView
        // later would make those lookups return null and the listener setup would throw.
        setContentView(R.layout.activity_main);
        initAds();
        loadData();
        setStatusBar();
        initTracking();
        loadContent();
        // The interstitial is requested before the list is built, so the data loading does not
        // wait on it; when isPremium() returns true no interstitial is requested at all.
        if (!isPremium()) {
            showInterstitialAd();
        }

        // A fresh list replaces the static reference each time, so entries never pile up across
        // repeated creations of this activity.
        operatorItems = new ArrayList<>();
        // Runs once per name, eight times with the current arrays; if operatorIcons were shorter
        // than operatorNames, operatorIcons[i] would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < operatorNames.length; i++) {
            OperatorItem operatorItem = new OperatorItem();
            operatorItem.setName(operatorNames[i]);
            operatorItem.setIconRes(operatorIcons[i]);
            // A second OperatorItem is used here only to carry the code array and is attached
            // through setDetails; its name and icon are never set.
            OperatorItem detailItem = new OperatorItem();
            // Picks the code array by index, for example i = 3 selects vodafoneCodes and i = 7
            // selects relianceCodes; an index with no matching branch leaves detailItem without
            // any codes set.
            if (i == 0) {
                detailItem.setUssdCodes(airtelCodes);
            } else if (i == 1) {
                detailItem.setUssdCodes(aircelCodes);
            } else if (i == 1) {
                detailItem.setUssdCodes(aircelCodes);
            } else if (i == 2) {
                detailItem.setUssdCodes(ideaCodes);
            } else if (i == 3) {
                detailItem.setUssdCodes(vodafoneCodes);
            } else if (i == 4) {
                detailItem.setUssdCodes(uninorCodes);
            } else if (i == 5) {
                detailItem.setUssdCodes(tataDocomoCodes);
            } else if (i == 6) {
                detailItem.setUssdCodes(bsnlCodes);
            } else if (i == 7) {
                detailItem.setUssdCodes(relianceCodes);
            }
            // The detail item is linked before the operator item is added, so every item in the
            // list already carries its details when the adapter first sees it.
            operatorItem.setDetails(detailItem);
            operatorItems.add(operatorItem);
        }
        // Called last, because the adapter takes operatorItems at construction and the list must
        // already hold all eight items at that moment.
        setupViews();
    }


    /**
     * Wires the list and the back arrow; it assumes setContentView has run and operatorItems has
     * been filled.
     */
    private void setupViews() {
        recyclerList = findViewById(R.id.rcList);
        // A GridLayoutManager with a span count of 1 places one item per row, which gives a single
        // vertical column.
        recyclerList.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter receives the same list reference held in the static field, not a separate
        // copy made here.
        recyclerList.setAdapter(new OperatorAdapter(this, operatorItems));
        backImage = findViewById(R.id.imgBack);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen the same way the system back button does in onBackPressed.
                finish();
            }
        });

    }

    /**
     * Overrides the default back handling to call finish directly, matching the header back arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
