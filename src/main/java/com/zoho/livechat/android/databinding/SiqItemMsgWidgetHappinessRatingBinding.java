/*
 * Holds typed references to the views of the siq_item_msg_widget_happiness_rating layout, so
 * callers can reach them without repeated id lookups. An instance comes only from bind. Callers
 * either call bind on an existing view tree or call inflate, which inflates the layout and then
 * calls bind. bind fetches each required child by id, and the constructor just stores what bind
 * found, so every public field refers to a view inside the tree returned by getRoot. The binding
 * keeps no other state.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetHappinessRatingBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind requires the
   * supplied view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding always points
   * at one fixed view tree; working with a different tree means calling bind again.
   */
  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardHappinessImage;

  @NonNull
  public final LinearLayout siqChatCardHappinessParent;

  @NonNull
  public final TextView siqChatCardHappinessTimetextview;

  /**
   * The five level groups follow one pattern: level N has an icon, a text and a parent
   * LinearLayout, looked up from the ids siq_chat_card_levelN_icon, siq_chat_card_levelN_text and
   * siq_chat_card_levelN_parent.
   */
  @NonNull
  public final ImageView siqChatCardLevel1Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel1Parent;

  @NonNull
  public final TextView siqChatCardLevel1Text;

  @NonNull
  public final ImageView siqChatCardLevel2Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel2Parent;

  @NonNull
  public final TextView siqChatCardLevel2Text;

  @NonNull
  public final ImageView siqChatCardLevel3Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel3Parent;

  @NonNull
  public final TextView siqChatCardLevel3Text;

  @NonNull
  public final ImageView siqChatCardLevel4Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel4Parent;

  @NonNull
  public final TextView siqChatCardLevel4Text;

  @NonNull
  public final ImageView siqChatCardLevel5Icon;

  @NonNull
  public final LinearLayout siqChatCardLevel5Parent;

  @NonNull
  public final TextView siqChatCardLevel5Text;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeRatingHappy;

  /**
   * Private, so bind is the only way to build an instance, which means every check in bind has
   * passed before any field is set.
   */
  private SiqItemMsgWidgetHappinessRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardHappinessImage,
      @NonNull LinearLayout siqChatCardHappinessParent,
      @NonNull TextView siqChatCardHappinessTimetextview,
      @NonNull ImageView siqChatCardLevel1Icon, @NonNull LinearLayout siqChatCardLevel1Parent,
      @NonNull TextView siqChatCardLevel1Text, @NonNull ImageView siqChatCardLevel2Icon,
      @NonNull LinearLayout siqChatCardLevel2Parent, @NonNull TextView siqChatCardLevel2Text,
      @NonNull ImageView siqChatCardLevel3Icon, @NonNull LinearLayout siqChatCardLevel3Parent,
      @NonNull TextView siqChatCardLevel3Text, @NonNull ImageView siqChatCardLevel4Icon,
      @NonNull LinearLayout siqChatCardLevel4Parent, @NonNull TextView siqChatCardLevel4Text,
      @NonNull ImageView siqChatCardLevel5Icon, @NonNull LinearLayout siqChatCardLevel5Parent,
      @NonNull TextView siqChatCardLevel5Text,
      @NonNull ConstraintLayout siqChatCardTypeRatingHappy) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardHappinessImage = siqChatCardHappinessImage;
    this.siqChatCardHappinessParent = siqChatCardHappinessParent;
    this.siqChatCardHappinessTimetextview = siqChatCardHappinessTimetextview;
    this.siqChatCardLevel1Icon = siqChatCardLevel1Icon;
    this.siqChatCardLevel1Parent = siqChatCardLevel1Parent;
    this.siqChatCardLevel1Text = siqChatCardLevel1Text;
    this.siqChatCardLevel2Icon = siqChatCardLevel2Icon;
    this.siqChatCardLevel2Parent = siqChatCardLevel2Parent;
    this.siqChatCardLevel2Text = siqChatCardLevel2Text;
    this.siqChatCardLevel3Icon = siqChatCardLevel3Icon;
    this.siqChatCardLevel3Parent = siqChatCardLevel3Parent;
    this.siqChatCardLevel3Text = siqChatCardLevel3Text;
    this.siqChatCardLevel4Icon = siqChatCardLevel4Icon;
    this.siqChatCardLevel4Parent = siqChatCardLevel4Parent;
    this.siqChatCardLevel4Text = siqChatCardLevel4Text;
    this.siqChatCardLevel5Icon = siqChatCardLevel5Icon;
    this.siqChatCardLevel5Parent = siqChatCardLevel5Parent;
    this.siqChatCardLevel5Text = siqChatCardLevel5Text;
    this.siqChatCardTypeRatingHappy = siqChatCardTypeRatingHappy;
  }

  /**
   * Returns the stored root with no lookup or cast, since the cast already happened in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the root's layout_
   * attributes from the XML have no parent to resolve against.
   */
  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // always this layout's own root rather than the parent; a non-null parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_happiness_rating, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView, and
   * ClassCastException if all lookups succeed but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static SiqItemMsgWidgetHappinessRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before looking it up, so a break leaves id
    // holding exactly the id that failed. Lookups run in a fixed order and stop at the first miss:
    // if both siq_chat_card_level2_text and siq_chat_card_level4_icon are absent, only level2_text
    // is reported.
    missingId: {
      id = R.id.connector_view;
      // findChildViewById searches below rootView rather than matching rootView itself; a null
      // result means this id is not present in the tree handed to bind.
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_image;
      ImageView siqChatCardHappinessImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_parent;
      LinearLayout siqChatCardHappinessParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_happiness_timetextview;
      TextView siqChatCardHappinessTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardHappinessTimetextview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level1_icon;
      ImageView siqChatCardLevel1Icon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level1_parent;
      LinearLayout siqChatCardLevel1Parent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level1_text;
      TextView siqChatCardLevel1Text = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel1Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_icon;
      ImageView siqChatCardLevel2Icon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_parent;
      LinearLayout siqChatCardLevel2Parent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level2_text;
      TextView siqChatCardLevel2Text = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel2Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_icon;
      ImageView siqChatCardLevel3Icon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_parent;
      LinearLayout siqChatCardLevel3Parent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level3_text;
      TextView siqChatCardLevel3Text = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel3Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_icon;
      ImageView siqChatCardLevel4Icon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_parent;
      LinearLayout siqChatCardLevel4Parent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level4_text;
      TextView siqChatCardLevel4Text = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel4Text == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_icon;
      ImageView siqChatCardLevel5Icon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Icon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_parent;
      LinearLayout siqChatCardLevel5Parent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Parent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_level5_text;
      TextView siqChatCardLevel5Text = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLevel5Text == null) {
        break missingId;
      }

      // This cast runs only after all nineteen lookups pass, so a root of another type that also
      // lacks a child produces the NullPointerException, not a ClassCastException.
      ConstraintLayout siqChatCardTypeRatingHappy = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetHappinessRatingBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardHappinessImage, siqChatCardHappinessParent,
          siqChatCardHappinessTimetextview, siqChatCardLevel1Icon, siqChatCardLevel1Parent,
          siqChatCardLevel1Text, siqChatCardLevel2Icon, siqChatCardLevel2Parent,
          siqChatCardLevel2Text, siqChatCardLevel3Icon, siqChatCardLevel3Parent,
          siqChatCardLevel3Text, siqChatCardLevel4Icon, siqChatCardLevel4Parent,
          siqChatCardLevel4Text, siqChatCardLevel5Icon, siqChatCardLevel5Parent,
          siqChatCardLevel5Text, siqChatCardTypeRatingHappy);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing level 3 icon gives a message ending in
    // id/siq_chat_card_level3_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
