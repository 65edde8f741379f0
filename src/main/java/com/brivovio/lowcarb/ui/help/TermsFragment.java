/*
 * Shows the app's fixed terms and conditions inside the dashboard screen and takes over the host
 * activity's toolbar while doing so. onCreateView inflates the layout, binds the text view, fills
 * it with the built-in terms string and turns matching text such as web addresses, email addresses
 * and phone-like runs into tappable links. It also reads a user object passed in as JSON under the
 * "modelUser" argument and keeps it in a field. When the toolbar's up arrow is tapped, that same
 * object is serialized again and handed to a new AboutFragment, which replaces this one in the
 * host's container. The host must be a DashboardMainActivity, because the fragment casts its
 * activity to that type and drives its toolbar, title view and fragment manager directly.
 */
package com.brivovio.lowcarb.ui.help;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

/**
 * Fragment whose only state is the bound text view, the parsed user and the host reference. All
 * setup happens in onCreateView, so whenever the view is built again, for example after coming
 * back from the back stack, the arguments are parsed again and the toolbar handling is installed
 * again from scratch.
 */
public class TermsFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView, which looks up R.id.tscs_text in the inflated
     * view; until that call it is null. Fields annotated this way must not be private, because the
     * generated binding code assigns them directly from outside the class.
     */
    @BindView(R.id.tscs_text)
    public TextView tscsText;

    /**
     * User parsed from the "modelUser" argument in onCreateView. This fragment never reads its
     * contents; it only carries it so the up-arrow handler can pass the same data on to
     * AboutFragment under the same key. It is null when the argument holds no string, because Gson
     * returns null for a null input.
     */
    private ModelUser modelUser;

    /**
     * Set by onCreateView to this instance's host. The click listener below reads this field when
     * the tap happens, not when the listener was created.
     */
    public DashboardMainActivity activity;

    /**
     * Shown as plain text. setText with a String does no HTML parsing, so entity-like sequences
     * such as "&amp;" appear exactly as typed. Line breaks come only from the embedded newlines,
     * and the leading spaces on each line are kept. The web addresses, email address and number
     * runs in it are candidates for Linkify below.
     */
    public String termsContent = "PLEASE READ THESE TERMS CAREFULLY\n" +
            "\n" +
            "        These terms and conditions (together with the documents referred to herein) (the “Terms”) set out the terms on which SAMPLE WELLNESS CO (“we”, “us”, “our”) will make our Low Carb Program mobile application (the “App”) and/or our website at www.sample-wellness.example (the “Website”), and the associated Low Carb Program services and content (collectively the “Services”), available to you (“you”, “your”).\n" +
            "        Once you have registered for a Low Carb Program subscription (a “Subscription”) and paid any applicable Subscription fee, subject to your compliance with these Terms, you can access the Services through the App and/or the Website.\n" +
            "        By clicking on the “Accept” button below or by continuing to access the Services, you agree to these Terms. If you do not agree to these Terms please do not purchase a Subscription or access the Services.\n" +
            "        PLEASE READ THESE TERMS AND CONDITIONS AND IN PARTICULAR THE RELIANCE AND LIMITATIONS SECTION AT PARAGRAPHS 13 AND 14 BEFORE STARTING TO ACCESS THE SERVICES.\n" +
            "        INFORMATION ABOUT US\n" +
            "        We are registered in England and Wales under company number 00000000 and our registered office is at 1 Example Street, Sampletown, AB1 2CD. Our VAT number is GB000000000.\n" +
            "        YOUR PRIVACY\n" +
            "        We only use any personal data we collect through your use of the Services in the ways set out in our Privacy Policy.\n" +
            "        Please be aware that whilst we take the measures set out in the Privacy Policy to keep your personal data secure, internet transmissions are never completely private or secure and that any message or information you send using the Services may be read or intercepted by others, even if there is a special notice that a particular transmission is encrypted.\n" +
            "        ADDITIONAL TERMS WHICH APPLY TO THE APP\n" +
            "        The ways in which you can use the App may also be controlled by the App Store’s or Google Play’s (as applicable) rules and policies available at: https://www.apple.com/legal/internet-services/itunes/uk/terms.html and https://play.google.com/intl/en_uk/about/play-terms.html respectively. Where there is any conflict or inconsistency between these Terms and the AppStore’s or GooglePlay’s (as applicable) rules and policies, these Terms will prevail.\n" +
            "        Once you have accepted these Terms you may download a copy of the App onto a single personal mobile device and view and use the Services on such device for your personal use only, along with any updates provided to you pursuant to paragraph 12 below.\n" +
            "        If you download or stream any part of the Website or the App onto any phone or other device not owned by you, you must have the owner’s permission to do so. You will be responsible for complying with these Terms, whether or not you own the phone or other device.\n" +
            "        YOUR SUBSCRIPTION\n" +
            "        ACCESS\n" +
            "        You must be at least eighteen (18) years of age to purchase a Subscription and to access the Services.\n" +
            "        If you choose to access the Services from outside the United Kingdom, you are responsible for your compliance with local laws for that country if and to the extent that local laws are applicable.\n" +
            "        REGISTRATION &amp; PAYMENT\n" +
            "        In order to purchase a Subscription and access the Services you will need to first register for a Low Carb Program account and to pay the one-off, non-refundable (subject to paragraph 8.6 below), Subscription fee (which will be the fee indicated on the web page where you purchase the Subscription) (this includes VAT) . You will be re-directed to the Website where you will be required to make this payment through the Website before your Low Carb Program account can be created. We accept payment via Paypal. Please follow the instructions on-screen which will take you through the payment process.\n" +
            "        Where you have been introduced to the Services by one of our commercial partners (a “Referrer”), we may make the Services available to you free of charge in which case no Subscription fee will be payable. In order to access the Services on this basis you will need to first register for a Low Carb Program account through the Website either via the web link provided to you by your Referrer or using a unique discount code provided to you by your Referrer (as instructed by your Referrer). If you would like more information about our commercial partners, please contact\n" +
            "        .\n" +
            "        We ask you to ensure that all information you provide to us on registration is true and accurate, current and complete. When participating in the Low Carb Program and in order to ensure the information provided to you is accurate, you must disclose all relevant facts and (where necessary) your complete medical history as this could affect the information you are given.\n" +
            "        If there are any changes to the details supplied to us it is your responsibility to inform us straight away. Changes to your registration details should be made through your Low Carb Program account page.\n" +
            "        YOUR ACCOUNT\n" +
            "        You will be required to choose a username and password for your Low Carb Program account. You are responsible for safeguarding your account user name and password and must treat such information as confidential and not disclose it to any third party. We will not be liable for any loss or damage arising from your failure to comply with the above.\n" +
            "        If you know or suspect that anyone other than you knows your username or password, or you believe there has been unauthorised access to your Low Carb Program account, you should promptly notify us at\n" +
            "        . Should you forget your password for your account, please select the \"I forgot my password\" option on the Website or App. You will be asked to submit your user name and e-mail address and a new password will be generated for you to use.\n" +
            "        We are giving you the personal right to access the Services. You may not transfer your Low Carb Program account or the Services to someone else, whether for money, for anything else or for free.\n" +
            "        We will contact you by email, SMS or by pre-paid post as selected by you when creating your Low Carb Program account, using the contact details you have provided to us. You are responsible for ensuring that your contact details are kept up to date.\n" +
            "        PREMIUM SERVICES\n" +
            "        Once you have registered for a Low Carb Program account and have paid any Subscription fee (as detailed above at paragraph 5), you will have access to the Services. Please note that following payment of the Subscription fee (and including in circumstances set out in paragraph 5.2 above where no Subscription fee is payable), there is no charge for use of the basic features of the Services, however, you will need to pay additional fees in order to use and access certain premium content, applications, enhanced functionality and/or features of the Services (collectively the “Premium Services”).\n" +
            "        Our Premium Services may include: personal coaching services, doctors appointment booking services, location-specific and therapy-specific educational courses and such other paid-for services as we may make available via the Services from time to time. Each of the Premium Services has their own set of terms and conditions (setting out the service specification, fees, the refund policy and further details on the Premium Service available) which you will be required to accept prior to purchasing them.\n" +
            "        SUBSCRIPTION TERM\n" +
            "        Your Subscription to the Services will start once we have sent you a confirmation email that your Low Carb Program account has been created, and will continue until either of us terminates it in accordance with these Terms.\n" +
            "        Where you have paid a Subscription fee for your Subscription, you have the right to cancel your Subscription within 14 days of purchasing it, PROVIDED you have not accessed any of the content available via the Services. Where you have accessed the content you acknowledge that you have waived your right to cancel and the Subscription fee is non-refundable. If you choose to cancel your Subscription, please complete the Cancellation Form here and submit it to us; if you are entitled to cancel, we will refund you your Subscription fee. Unless you notify us otherwise when cancelling your Subscription, we will arrange for the refund to be made to the payment method you used to purchase the Subscription (ie. to your PayPal account). Please allow 30 days for any refund to reach your account.\n" +
            "        In addition to your statutory right to cancel detailed above, you may cancel your Subscription at any time by simply deleting your Low Carb Program account, ceasing to access the Services and by deleting the App from your mobile device (if applicable).\n" +
            "        We may terminate your Low Carb Program account and right to access the Services, or any part thereof at any time by contacting you if you have breached these Terms in a serious way. If what you have done can be put right we will give you a reasonable opportunity to do so.\n" +
            "        If we terminate your Low Carb Program account and right to access the Services:\n" +
            "        you must stop all use of the Services; and you must (if applicable) delete or remove the App from all devices in your possession and immediately destroy all copies of the App which you have.\n" +
            "        Please note, except where you cancel your Subscription in accordance with paragraph 8.2, any Subscription fee is non-refundable.\n" +
            "        USE OF THE SERVICES\n" +
            "        USE RESTRICTIONS\n" +
            "        You agree that you will:\n" +
            "        not rent, lease, sub-license, loan, provide, or otherwise make available the Services in any form, in whole or in part to any person without prior written consent from us; not copy any part of the Services, except as part of the normal use of the Services or where it is necessary for the purpose of back-up or operational security; not translate, merge, adapt, vary, alter or modify, the whole or any part of the Services nor permit the Services or any part of them to be combined with, or become incorporated in, any other programs, except as necessary to access the Services on devices as permitted in these Terms; not disassemble, de-compile, reverse engineer or create derivative works based on the whole or any part of the Services nor attempt to do any such things, except to the extent that (by virtue of sections 50B and 296A of the Copyright, Designs and Patents Act 1988) such actions cannot be prohibited because they are necessary to decompile the Services to obtain the information necessary to create an independent program that can be operated with the Services or with another program (“Permitted Objective”), and provided that the information obtained by you during such activities:\n" +
            "        is not disclosed or communicated without the our prior written consent to any third party to whom it is not necessary to disclose or communicate it in order to achieve the Permitted Objective; is not used to create any software that is substantially similar in its expression to the Services; is kept secure; and is used only for the Permitted Objective; and\n" +
            "        comply with all applicable technology control or export laws and regulations that apply to the technology used or supported by or Services.\n" +
            "        ACCEPTABLE USE AND CONTENT STANDARDS\n" +
            "        In relation to your use of the Services, you must:\n" +
            "        not use Services in any unlawful manner, for any unlawful purpose, or in any manner inconsistent with these Terms or any applicable laws, rules and regulations, or act fraudulently or maliciously, for example, by hacking into or inserting malicious code, such as viruses, or harmful data, into any part of the Services or any operating system; not infringe our intellectual property rights or those of any third party in relation to your use of the Services, including by the submission of any material (to the extent that such use is not licensed by these Terms); not upload or transmit any material that is defamatory, offensive or otherwise objectionable, in breach of confidence, in breach of privacy or which may cause annoyance or inconvenience; ensure that all content you upload or transmit is accurate (where it states facts), is genuinely held (where it states opinions) and complies with applicable law in the UK and in any country from which it is posted; not use Services in a way that could damage, disable, overburden, impair or compromise our systems or security or interfere with other users; and not collect or harvest any information or data from the Services or our systems or attempt to decipher any transmissions to or from the servers running the Services.\n" +
            "        Other than in respect of your personal data which is covered under our Privacy Policy, any material you transmit or post to the Website or App shall be considered non-confidential and non-proprietary. We have no obligations with respect to such material. By submitting, posting or displaying information through the Services, you grant us a worldwide, non-exclusive, royalty-free licence (with the right to sublicense) to copy, reproduce, process, adapt, modify, publish, disclose, distribute, incorporate and otherwise use such material and all data, images, sounds, text and other things embodied therein in any and all media or distribution methods for any and all commercial or non-commercial purposes.\n" +
            "        Before you provide information about any person other than yourself, you must ensure that they understand how their information will be used (see our Privacy Policy for details) and that you have their authority to provide it to us and to give the relevant consents on their behalf. By providing their information to us you are confirming this to be the case.\n" +
            "        You must ensure that all contributions you make to the Services comply with paragraph 10 of these Terms, and you will be liable to us and indemnify us for any breach of that warranty. In addition, if you fail to comply with our acceptable use and content standards, as set out in paragraph 9 and 10, we may:\n" +
            "        withdraw your right to use the Services; remove any posting or material uploaded by you to the Website and/or the App; issue a warning to you; issue legal action against you; disclose such information to law enforcement authorities as we reasonably feel is necessary; and/or take any other action we reasonably deem appropriate.\n" +
            "        We will fully co-operate with any law enforcement authorities or court order requesting or directing us to disclose the identity or locate anyone posting any material in breach of these Terms.\n" +
            "        Please note the views, opinions and advice expressed through the Services do not necessarily represent our views, opinions and advice and we do not accept any liability for any loss or damage arising from reliance on the same or the use of any interactive service by any user (whether via the “Questions” sections or otherwise).\n" +
            "        Furthermore, where we publish (or otherwise make available) third party research (and associated information), you acknowledge that such information is prepared by third parties, is outside of our control and, although the information is compiled in good faith, we do not warrant or represent that such information will always be complete, accurate, true, up-to-date and/or of value to you. It is your responsibility to carry out your own independent investigation as to whether the LowCarpProgram or any of the Services meets your requirements and is suitable for your medical needs (see Section C for more information).\n" +
            "        In relation to the “Questions” element of the Services, we do not endorse, support, represent or guarantee the completeness, truthfulness, accuracy, or reliability of any information, text, links, graphics, photos, videos, or other materials or arrangements of materials uploaded or downloaded (collectively referred to as “Content”) or communications posted via such Services or endorse any opinions expressed via such Services. You understand that by using the Services, despite our efforts you may be exposed to Content that might be offensive, harmful, inaccurate, deceptive or otherwise inappropriate. All Content is the sole responsibility of the person who authored and/or posted such Content. We may not monitor or control the Content posted via the Services and do not take responsibility for such Content.\n" +
            "        THIRD PARTY SITES\n" +
            "        Please note, the following paragraphs 11.1 - 11.2 do not apply to www.partner-one.example and www.partner-two.example.\n" +
            "        All links to third party websites on the Website or App are provided solely for your convenience. If you use these links, you leave the Website and/or the App. We have not reviewed all of these third party websites and do not control and are not responsible for these websites or their content or availability. We do not endorse or make any representations about them, or any material found there, or any results that may be obtained from using them. If you decide to access any of the third party websites linked to the Services, you do so entirely at your own risk.\n" +
            "        Where any third party website allows you to purchase goods and/or services from them we have no control over and assume no responsibility for such third party’s ability to fulfil any order you place with them. Such third party websites will have separate terms and conditions which apply to your use of the site and purchase of goods and/or services and it is your responsibility to review them (together with their respective privacy policy) before you use the site and order any goods and/or services from them.\n" +
            "        UpdateS\n" +
            "        From time to time we may automatically update the Services, change the Services to improve performance, enhance functionality, reflect changes to the operating system, address security issues and/or provide you with free supplementary software code or updates of the App incorporating “patches” and corrections of errors. Any such updates will not affect the quality or specification of your Subscription or the Services being provided to you, unless we notify you otherwise and in such circumstances if you do not agree to such updates you have the right to cancel your Subscription.\n" +
            "        Alternatively we may ask you to update the App for these reasons. If you choose not to install such updates or if you opt out of automatic updates you may not be able to continue using the Services.\n" +
            "        RELIANCE ON THE SERVICES AND OUR LIABILITY TO YOU\n" +
            "        RELIANCE\n" +
            "        THE SERVICES ARE NOT INTENDED TO REPLACE MEDICATION OR ADVICE FROM YOUR GP OR A HEALTHCARE PROFESSIONAL. YOU MUST CONTACT YOUR GP OR AN APPROPRIATE HEALTHCARE PROFESSIONAL IF YOU ARE CONCERNED ABOUT YOUR HEALTH. THE SERVICES ARE NOT AIMED AT PROVIDING SPECIFIC ADVICE TO ANY INDIVIDUAL.\n" +
            "        THE SERVICES SHOULD NOT BE RELIED UPON BY YOU IN MAKING (OR REFRAINING FROM MAKING) ANY DECISIONS REGARDING YOUR HEALTH OR WELLBEING. YOU MUST CONSULT YOUR GP OR ANOTHER APPROPRIATE HEALTHCARE PROFESSIONAL BEFORE MAKING ANY CHANGE TO YOUR DIET OR MEDICATION OR REFRAINING FROM ANY COURSE OF ACTION OR TREATMENT ARISING OUT OF YOUR USE OF THE SERVICES. YOU MUST KEEP YOUR GP OR ANOTHER APPROPRIATE HEALTHCARE PROFESSIONAL UPDATED WITH YOUR PROGRESS FOLLOWING YOUR USE OF THE SERVICES. FAILURE TO DO SO COULD DAMAGE YOUR HEALTH.\n" +
            "        You are responsible for your use of the Services and you must ensure that all information you submit to us is accurate, current and complete as this could affect the information and program which is recommended to you. We shall be entitled to rely on any information you submit to us via the Website and/or App.\n" +
            "        The Services we provide to you, including any dietary recommendations, may be based on the information you submit to us including your medical history and other information about you weight, height, blood glucose, nutrition, and medication. No part of the Services is intended as healthcare advice or diagnosis. The Services are limited to providing you with general information in relation to diabetes (and related conditions), dietary recommendations and guidance on how to achieve a balanced and healthy lifestyle along with a facility to record your progress.\n" +
            "        Your medication requirements may be affected by adopting a lower carbohydrate diet. Effects of a lower carbohydrate diet can include reduced blood pressure, sodium deficiency and weight loss. You may also require more regular testing (such as HbA1c tests, blood pressure tests) as these can be used to check the efficacy (i.e. the effects) of a lower carbohydrate diet (and will also provide evidence of this lifestyle's benefits).\n" +
            "        LIMITATIONS\n" +
            "        WE DO NOT WARRANT THAT INFORMATION WE PROVIDE WILL MEET YOUR HEALTH OR MEDICAL REQUIREMENTS. YOU MUST CHECK OUR RECOMMENDATIONS OR ANY INFORMATION PROVIDED THROUGH THE SERVICES WITH YOUR OWN GP OR OTHER APPROPRIATE HEALTHCARE PROFESSIONAL.\n" +
            "        Although we will make all reasonable efforts to ensure that information provided through the Services is as accurate and up to date as possible we do not make any representations, warranties or guarantees, whether express or implied, that information made available to you via the Services is accurate, complete or up to date and on this basis, we accept no liability for any loss or damage caused by inaccurate information. If you discover any inaccurate information on the Website or the App please let us know.\n" +
            "        We do not warrant or make any commitment that the Services will always be available, uninterrupted or error free (from bugs or viruses or otherwise). We will not be liable to you if, for any reason, the Services are unavailable at any time or for any period. In addition, we will not be liable for any loss or damage caused by a virus, distributed denial-of-service attack, or other technologically harmful material that may infect your computer equipment, mobile device, computer programs, data or other proprietary material due to your use of Services or to your downloading of any content available via the Services, or on any website linked to it. You are responsible for configuring your information technology, computer programmes and mobile device in order to access the Services. You should use your own virus protection software.\n" +
            "        Subject always to paragraphs 14.5 and 18, to the extent permitted by law, we:\n" +
            "        exclude all conditions, warranties, representations or other terms which may apply to the Services, whether express or implied; and exclude all liability and responsibility for any amount or kind of loss or damage that may result to you or a third party (including without limitation, any direct, indirect, punitive or consequential loss or damages, or any loss of income, profits, goodwill, data, contracts, use of money, or loss or damages arising from or connected in any way to business interruption, and whether in tort (including without limitation negligence), contract or otherwise) in any way in connection with the use, inability to use or the results of use of the Services, any websites linked to the Services or the material on such websites, including but not limited to loss or damage due to viruses that may infect your computer equipment, mobile device, software, data or other property on account of your access to, use of, or browsing the Website or the App or your downloading of any materials made available via the Services or any websites linked to the Services.\n" +
            "        Nothing in these Terms excludes or limits our liability for death or personal injury arising from our negligence or the negligence of our employees, agents or subcontractors or for fraud or fraudulent misrepresentation, or any other liability that cannot be excluded or limited by English law.\n" +
            "        GENERAL\n" +
            "        INTELLECTUAL PROPERTY RIGHTS\n" +
            "        All copyright and other intellectual property rights in the Services (including, without limitation, all materials, documentation, trade names and other proprietary information, logos, software, images, audio, video, multimedia content, photos and graphics) throughout the world belong to us (or our licensors). The rights in the Services are licensed (not sold) to you. All such rights are reserved. You have no intellectual property rights in, or to the Services, the Website or the App other than the right to use them in accordance with these Terms.\n" +
            "        You are permitted to print and download extracts from the Services for your own personal use on the following basis:\n" +
            "        no documents or related graphics available via the Services (whether paper or digital copies) are modified in any way; no illustrations, photographs, video or audio sequences or any graphics available via the Services are used separately from the corresponding text; and our copyright and trade mark notices and this permission notice appear in all copies, you acknowledge you do not acquire any ownership rights by downloading any material from the Services.\n" +
            "        LINKING TO THE SERVICES\n" +
            "        You are only permitted to create links to the Services from other websites provided you comply with the following conditions:\n" +
            "        you may link to our account login page, provided you do so in a way that is fair and legal and does not damage our reputation or take advantage of it; you must not establish a link in such a way as to suggest any form of association, approval or endorsement on our part where none exists; you must not establish a link to Services in any website that is not owned by you; the Services must not be framed on any other website, nor may you create a link to any part of the Services other than the Website home page; the website in which you are linking must comply in all respects with the Content Standards set out at paragraph 10 above; and you must acknowledge us by placing the following notice in a reasonably prominent place near the link “Sample Wellness Co”.\n" +
            "        We reserve the right to ask you to remove any link to the Services, as determined at our sole discretion.\n" +
            "        OUR RIGHT TO VARY THESE TERMS\n" +
            "        We may need to change these Terms to reflect changes in law or best practice or to deal with additional features which we introduce.\n" +
            "        We will give you at least 30 days’ notice of any change by sending you an email with details of the change or notifying you of a change when you next start or access the Services.\n" +
            "        If you do not accept the notified changes you will not be permitted to continue to use the Services and, where you have paid a Subscription fee, you may apply to us for a refund, which will reflect the period the Services have been available to you prior to cancellation.\n" +
            "        Updates to digital content. We may update or require you to update digital content, provided that the digital content shall always match the description of it that we provided to you before you bought it.\n" +
            "        Our responsibility for loss or damage suffered by you\n" +
            "        We are responsible to you for foreseeable loss and damage caused by us. If we fail to comply with these Terms, we are responsible for loss or damage you suffer that is a foreseeable result of our breaking these Terms or our failing to use reasonable care and skill. Loss or damage is foreseeable if either it is obvious that it will happen or if, at the time you accepted these Terms, both we and you knew it might happen.\n" +
            "        We do not exclude or limit in any way our liability to you where it would be unlawful to do so. This includes liability for death or personal injury caused by our negligence or the negligence of our employees, agents or subcontractors or for fraud or fraudulent misrepresentation.\n" +
            "        When we are liable for damage to your property. If defective digital content that we have supplied damages a device or digital content belonging to you, we will either repair the damage or pay you compensation. However, we will not be liable for damage that you could have avoided by following our advice to apply an update offered to you free of charge or for damage that was caused by you failing to correctly follow installation instructions or to have in place the minimum system requirements advised by us.\n" +
            "        We are not liable for business losses. The Services are for domestic and private use. If you use the Services for any commercial, business or resale purpose we will have no liability to you for any loss of profit, loss of business, business interruption, or loss of business opportunity.\n" +
            "        Please back-up content and data used with the Services. We recommend that you back up any content and data used in connection with the Services, to protect yourself in case of problems with the Services.\n" +
            "        Check that the Services are suitable for you. The Services have not been developed to meet your individual requirements. Please check that the facilities and functions of the Services meet your requirements.\n" +
            "        We are not responsible for events outside of our control. If our provision of the Services or support for the Services is delayed by an event outside our control then we will contact you as soon as possible to let you know and we will take steps to minimise the effect of the delay. Provided we do this we will not be liable for delays caused by the event but if there is a risk of substantial delay you may contact us to end your contract with us and receive a refund for any Services you have paid for but not received.\n" +
            "        Support for the SERVICES and how to tell us about problems\n" +
            "        If you want to learn more about the Services or have any problems using them please contact us at [https://www.sample-wellness.example/#support].\n" +
            "        If you think the Services are faulty or mis-described or wish to contact us for any other reason please email our customer service team at [support@sample-wellness.example].\n" +
            "        OTHER IMPORTANT TERMS\n" +
            "        You may only transfer your rights or your obligations under these Terms to another person if we agree to it in writing.\n" +
            "        We may transfer our rights and obligations under these Terms to another organisation. We will always tell you in writing if this happens and we will ensure that the transfer will not affect your rights under the contract.\n" +
            "        If any of these Terms are found by any competent authority to be invalid, unlawful or unenforceable to any extent, such term, condition or provision will to that extent be severed from the remaining terms, conditions and provisions which will continue to be valid to the fullest extent permitted by law.\n" +
            "        Even if we delay in enforcing these Terms, we can still enforce them later. If we do not insist immediately that you do anything you are required to do under these Terms, or if we delay in taking steps against you in respect of your breaking these Terms, that will not mean that you do not have to do those things and it will not prevent us taking steps against you at a later date.\n" +
            "        Nothing in these Terms shall be enforceable by any third party under the Contracts (Rights of Third Parties) Act 1999.\n" +
            "        These Terms and any documents expressly referred to represent the entire agreement between us in relation to the subject matter thereof and supersede any prior agreement, understanding or arrangement between us, whether oral or in writing.\n" +
            "        These Terms shall be governed by and construed in accordance with English law. Disputes arising in connection with these Terms shall be subject to the exclusive jurisdiction of the English courts.\n";

    /**
     * Builds the view and, as side effects, reconfigures the host activity's toolbar. The steps
     * run in a fixed order: inflate, bind, fill the text, add links, read the host and the
     * arguments, set up the action bar, then install the navigation listener. Preconditions: an
     * arguments bundle has been set, since getArguments is used without a check, and the host is a
     * DashboardMainActivity whose layout contains R.id.toolbar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view a parent twice, and the second add
        // would fail.
        View v = inflater.inflate(R.layout.fragment_terms, container, false);
        // Must run before any use of tscsText, which stays null until this call assigns it from v.
        ButterKnife.bind(this, v);
        // Passing a String stores plain text, so the embedded line breaks and indentation of
        // termsContent are exactly what the reader sees.
        tscsText.setText(termsContent);
        // Scans the text already set and wraps matches for the ALL mask (web addresses, email
        // addresses, phone numbers and map addresses) in clickable spans. It also gives the view a
        // link movement method so that tapping a span opens it. It has to follow setText: a later
        // setText with a plain String would replace the spanned text and drop every link.
        Linkify.addLinks(tscsText, Linkify.ALL);
        // Sets how wrapped lines are spread across the view's width. It only affects layout, so
        // calling it after the text and links are in place undoes neither of them.
        tscsText.setJustificationMode(1);

        // The cast ties this fragment to one host type; attached to any other activity it throws
        // ClassCastException here. The result is stored so that the later steps and the click
        // handler can reach the host's toolbar, title view and fragment manager.
        activity = ((DashboardMainActivity)this.getActivity());
        // Reads the user JSON that whoever created this fragment put under "modelUser". getString
        // returns null when the key is missing.
        String modelUserString = getArguments().getString("modelUser");
        // Parses the JSON back into a ModelUser. Given a null string, Gson returns null instead of
        // throwing, so modelUser can be null. Malformed JSON makes fromJson throw a
        // JsonSyntaxException, and the screen is then never built.
        modelUser = new Gson().fromJson(modelUserString, ModelUser.class);

        // The toolbar is looked up in the activity's view hierarchy, not in v, because it belongs
        // to the host's layout outside the fragment's container. At this point v has not been
        // attached to the window yet, so it could not be reached through v anyway.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Clears the toolbar's own title text; the heading for this screen is written to the
        // activity's separate toolbar_title view on the next line instead.
        toolbar.setTitle("");
        // Passes a resource id rather than a literal, so the heading comes from R.string.tscs as
        // resolved for the current configuration.
        activity.toolbar_title.setText(R.string.tscs);
        // Makes this toolbar the activity's action bar. getSupportActionBar on the next two lines
        // returns the wrapper created here, so this call must come first. It also installs the
        // action bar's own navigation click handling on the toolbar, which the listener set below
        // then replaces.
        activity.setSupportActionBar(toolbar);
        // Makes the home area of the action bar respond to taps.
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        // Shows the up arrow as the toolbar's navigation icon; that icon is what the listener
        // below reacts to.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set after setSupportActionBar so that it takes the place of the handler that call
        // installed. Taps on the up arrow therefore run this code instead of reaching the activity
        // as a home menu item. Each new view sets a fresh listener, which replaces any earlier one
        // on the same toolbar.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // Goes "up" by opening a new AboutFragment in the shared container, rather than by
            // popping the back stack.
            @Override
            public void onClick(View v) {
                // Uses the host's fragment manager, because R.id.frame belongs to the host's
                // layout and not to this fragment's view.
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                // A new instance on every tap, so it carries no state over from any earlier
                // AboutFragment.
                Fragment fragment = new AboutFragment();
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // Turns the user back into JSON so it can travel in the Bundle as a String.
                // Example: if the argument was missing, modelUser is null, and toJson then writes
                // the four-character text "null" instead of failing; that text is what
                // AboutFragment receives.
                String modelUserString = gson.toJson(TermsFragment.this.modelUser);
                // Uses the same "modelUser" key that this fragment reads its own argument from, so
                // the user passes from screen to screen through this serialize-and-parse round
                // trip.
                bundle.putString("modelUser", modelUserString);
                // Arguments must be in place before the fragment is added, and the transaction
                // committed below is what adds it.
                fragment.setArguments(bundle);
                // Records the transaction so that Back reverses the replace and shows this terms
                // screen again. Its position among the calls before commit does not matter,
                // because the transaction is recorded as a whole. Every tap adds one more entry to
                // the back stack.
                fragmentTransaction.addToBackStack(null);
                // Removes the fragments in R.id.frame, this one included, and adds the new
                // AboutFragment there. This fragment's view is destroyed, but the instance is kept
                // because of the back stack entry, and its view is rebuilt through onCreateView
                // when the user presses Back.
                fragmentTransaction.replace(R.id.frame, fragment);
                // Schedules the transaction on the main thread instead of running it immediately,
                // so the swap takes place after this handler returns.
                fragmentTransaction.commit();
            }
        });

        // Returned unattached; the fragment manager adds it to container itself.
        return v;
    }
}
