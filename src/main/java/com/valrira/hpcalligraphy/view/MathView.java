/*
 * setText stores the text, turning null into an empty string, and loads the page that buildHtml
 * makes from it. The page's head and render script depend on the engine set before that call.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that shows text with TeX formulas ($...$, \(...\)). Engine 0 typesets with KaTeX, engine
 * 1 with MathJax, each loaded from the app's assets (katex/, MathJax/); text without formulas
 * shows as it is.
 */
public class MathView extends WebView {

    public static final int ENGINE_KATEX = 0;
    public static final int ENGINE_MATHJAX = 1;
    public int engine = ENGINE_KATEX;
    public String text = "";

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both engines typeset with JavaScript inside the page.
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setEngine(int engine) {
        // Only later setText calls use the new engine; the page already on screen is not rebuilt.
        this.engine = engine;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // The asset base URL lets the relative katex/ and MathJax/ paths in the head resolve to
        // the app's assets.
        loadDataWithBaseURL("file:///android_asset/", buildHtml(this.text), "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }

    public String buildHtml(String body) {
        String head;
        if (engine == ENGINE_MATHJAX) {
            // The Java text \\\\( becomes \\( in the script, which JavaScript reads as the two
            // characters \( .
            head = "<script type='text/x-mathjax-config'>MathJax.Hub.Config({tex2jax:{inlineMath:[['$','$'],['\\\\(','\\\\)']]}});</script>"
                    + "<script src='MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML'></script>";
        } else {
            head = "<link rel='stylesheet' href='katex/katex.min.css'>"
                    + "<script src='katex/katex.min.js'></script><script src='katex/contrib/auto-render.min.js'></script>";
        }
        // Only KaTeX needs a render call. The guard skips it if the auto-render script did not
        // load, which leaves the text as it was. $$ is listed before $ so that display formulas
        // are matched first.
        String render = engine == ENGINE_MATHJAX ? "" : "<script>if(window.renderMathInElement){renderMathInElement(document.body,"
                + "{delimiters:[{left:'$$',right:'$$',display:true},{left:'$',right:'$',display:false},"
                + "{left:'\\\\(',right:'\\\\)',display:false}]});}</script>";
        return "<!DOCTYPE html><html><head><meta charset='utf-8'>" + head + "</head><body>" + body + render + "</body></html>";
    }
}
