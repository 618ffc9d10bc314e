/*
 * Holds the request data for loading one image: a required URL and zuid, plus an optional
 * placeholder drawable, error drawable and target ImageView. Each of the five constructors sets
 * the two required values and a different subset of the optional ones; any optional value a
 * constructor does not take stays null.
 */
package com.zoho.accounts.zohoutil.coillib

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageData {
    val imageUrl:String
    val zuid:String
    /**
     * These three start as null and are private, so after construction they are set only by the
     * constructor that was called.
     */
    private var placeHolderImage: Drawable?=null
    private var errorImage: Drawable?=null
    private var imageView: ImageView?=null
    constructor(imageUrl:String,zuid:String){
        this.imageUrl=imageUrl
        this.zuid=zuid
    }
    constructor(imageUrl:String,zuid:String,placeHolderImage: Drawable?, errorImage: Drawable?){
        this.imageUrl=imageUrl
        this.zuid=zuid
        this.placeHolderImage=placeHolderImage
        this.errorImage=errorImage
    }
    constructor(imageUrl:String,zuid:String,placeHolderImage: Drawable?){
        this.imageUrl=imageUrl
        this.zuid=zuid
        this.placeHolderImage=placeHolderImage
    }
    /**
     * Here the view comes before the placeholder, unlike the four-argument overload above, which
     * takes a placeholder and then an error image.
     */
    constructor(imageUrl:String,zuid:String,imageView: ImageView?,placeHolderImage: Drawable?){
        this.imageUrl=imageUrl
        this.zuid=zuid
        this.imageView=imageView
        this.placeHolderImage=placeHolderImage
    }
    constructor(imageUrl:String,zuid:String,imageView: ImageView?,placeHolderImage: Drawable?,errorImage: Drawable?){
        this.imageUrl=imageUrl
        this.zuid=zuid
        this.imageView=imageView
        this.placeHolderImage=placeHolderImage
        this.errorImage=errorImage
    }
}
