#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml, so that the resource numbers the code knows
keep their values when aapt builds R. Run by hand from the project root: python3 build/pin.py

Pinned: every entry of src/main/java/com/valrira/hpcalligraphy/R$layout.java and R$mipmap.java,
of com/example/libres/R$*.java (not anim/attr: aapt1 keeps type 0x7f01 for attr), and the numbers
the code uses inline (INLINE below: value, type, the name the resource has here). Only resources
that exist (src/main/res or the AARs' res) are pinned; aapt fails on a public entry without one.
ids.xml declares every pinned id and every R.id name the code uses (and id/ lines of
/tmp/team/res-requests.txt), so R compiles whichever layouts exist yet."""
import glob, os, re, sys, zipfile

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')

INLINE = """
0x7f030005 array exercise_feedback_types
0x7f030006 array exercise_feedback_types_index_keys
0x7f030015 array honor_titles
0x7f030018 array array_time_options
0x7f030019 array array_subject_options
0x7f060048 color pie_hui
0x7f060049 color pie_tou
0x7f06004e color pie_l
0x7f060050 color pie_n
0x7f060051 color pie_k
0x7f060052 color pie_q
0x7f060053 color pie_chineselanguage
0x7f06009d color pie_empty
0x7f080059 drawable bg_badge_hot
0x7f08008c drawable bg_hw_tab_undone
0x7f08008d drawable bg_hw_tab_done
0x7f0800ee drawable bg_vip_pay_normal
0x7f08010b drawable bg_order_btn_blue
0x7f08010c drawable bg_order_btn_grey
0x7f080112 drawable bg_btn_buy_disabled
0x7f08011f drawable bg_btn_buy_enabled
0x7f080157 drawable bg_btn_unbound
0x7f08015a drawable bg_btn_send_code_enabled
0x7f080167 drawable bg_btn_send_code_disabled
0x7f080170 drawable bg_btn_bound
0x7f08019f drawable ic_msg_bg_read
0x7f0801a0 drawable ic_subject_children_art
0x7f0801a2 drawable ic_subject_chinese_painting
0x7f0801a3 drawable ic_msg_bg_remind
0x7f0801a5 drawable ic_subject_hardpen
0x7f0801a6 drawable ic_msg_bg_order
0x7f0801a7 drawable ic_msg_bg_activity
0x7f0801a8 drawable ic_subject_seal_carving
0x7f0801a9 drawable ic_subject_chinese_language
0x7f0801bf drawable indicator_dot_focused
0x7f0801c1 drawable indicator_dot_normal
0x7f0802d9 drawable bg_badge_dot
0x7f0802f2 drawable bg_report_level_1
0x7f0802f3 drawable bg_report_level_2
0x7f0802f4 drawable bg_report_level_3
0x7f0802f5 drawable bg_report_level_4
0x7f0802f6 drawable bg_report_level_5
0x7f0802f7 drawable bg_report_level_6
0x7f0802f8 drawable bg_report_level_7
0x7f080377 drawable bg_kanti_option_normal
0x7f080379 drawable bg_kanti_option_chosen
0x7f08037a drawable bg_kanti_option_right
0x7f0e0028 string msg_title_activity
0x7f0e006a string msg_title_remind
0x7f0e0094 string order_delete
0x7f0e0096 string icon_expand
0x7f0e0097 string download_hint
0x7f0e0098 string downloaded_hint
0x7f0e0099 string downloaded
0x7f0e00da string icon_msg_activity
0x7f0e00dd string icon_task_header
0x7f0e00e0 string register_agreed
0x7f0e00f4 string download
0x7f0e0119 string icon_msg_default
0x7f0e0128 string icon_msg_order
0x7f0e0136 string course_filter_all
0x7f0e0137 string course_version_default
0x7f0e015d string register_not_agreed
0x7f0e0189 string order_resubmit
0x7f0e0192 string msg_no_activity
0x7f0e0194 string msg_no_order
0x7f0e01a4 string msg_title_order
0x7f0e01a9 string package_buyer_num
0x7f0e01e2 string order_refund
0x7f0e01e7 string discuss_hint
0x7f0e0208 string order_dialog_delete
0x7f0e0209 string order_dialog_refund
0x7f0e020b string password_submit
0x7f0e024e string icon_collapse
0x7f0f019f style OrderDialogTheme
0x7f0f01a0 style TransparentDialogTheme
0x7f0f01a2 style WebDialogTheme
0x7f09003c id activity_message
0x7f09003f id activity_order_detail
0x7f090065 id btn_addcart
0x7f090077 id negative
0x7f09007f id btn_delete
0x7f0900a2 id btn_readed
0x7f0900a3 id positive
0x7f0900cc id cb_all
0x7f09014a id vs_first_delete_reply_item
0x7f09014d id vs_first_reply_item
0x7f09014f id dia_more
0x7f090154 id fl_danmu
0x7f090165 id fl_to_buy_container
0x7f090199 id tv_price_one
0x7f09019e id icon_back
0x7f0901db id action_view
0x7f0901e4 id type_text
0x7f0901f6 id iv_avatar
0x7f090206 id iv_nav_left
0x7f09022c id iv_nav_right
0x7f09022d id iv_refresh
0x7f09023e id avatar
0x7f090256 id avatar_image
0x7f090259 id image_logo
0x7f090280 id itv_btn
0x7f090281 id itv_btn_2
0x7f090282 id itv_like
0x7f090284 id itv_living
0x7f090295 id iv_arrow
0x7f090297 id iv_avatar_2
0x7f090298 id iv_back
0x7f090299 id iv_bg
0x7f09029c id btn_cancel
0x7f0902a8 id iv_course_pic
0x7f0902d2 id iv_coin
0x7f0902d4 id iv_coin_2
0x7f0902f5 id iv_pic
0x7f090301 id iv_replay
0x7f09030e id iv_share
0x7f090320 id iv_avatar_3
0x7f090321 id iv_qr_code
0x7f090339 id bottom_layout
0x7f09033a id ll_reply_content_father
0x7f090344 id layout_btn
0x7f09034a id layout_change
0x7f09034d id ll_detail_father
0x7f090381 id layout
0x7f090385 id search_container
0x7f09038b id share_circle
0x7f0903a0 id layout_progress
0x7f0903a1 id share_weibo
0x7f0903a2 id share_q_zone
0x7f0903b7 id layout_topbar
0x7f0903bf id layout_video
0x7f0903c0 id share_wechat
0x7f0903c2 id share_qq
0x7f090424 id list_view
0x7f090437 id list_view_2
0x7f09044c id ll_container
0x7f090453 id ll_do_exercise
0x7f090457 id star_layout
0x7f09046a id ll_info_container
0x7f090487 id ll_price_container
0x7f09048d id ll_replay
0x7f090490 id root_view
0x7f090493 id ll_share
0x7f090494 id fl_bg
0x7f090496 id ll_sub_info
0x7f0904a0 id ll_video_container
0x7f0904a3 id ll_yprice_container
0x7f0904a5 id loading_view
0x7f0904ac id lv_course
0x7f0904b5 id refresh_view
0x7f0904b6 id magic_indicator
0x7f090515 id media_controller
0x7f090518 id progress_bar
0x7f09055f id header_layout
0x7f090561 id recycler_view
0x7f090569 id recycler_view_2
0x7f0905fe id rl_content
0x7f090600 id rl_course
0x7f090619 id rl_next_video
0x7f090637 id rl_yprice
0x7f090651 id rv_message
0x7f090674 id scroll_view
0x7f090685 id vs_second_delete_reply_item
0x7f090687 id vs_second_reply_item
0x7f090758 id tv_week_credit
0x7f090759 id tv_week_rank
0x7f09075a id confirm
0x7f09077c id credit_week
0x7f090793 id rating_view
0x7f090795 id icon_view
0x7f090796 id title_view
0x7f090797 id tv_rank_change
0x7f090798 id tv_credit
0x7f090799 id content_view
0x7f09079a id icon_view_2
0x7f09079b id time_view
0x7f0907db id info_icon
0x7f0907e7 id name_view
0x7f0907f4 id query
0x7f0907f6 id score
0x7f090806 id rank_week
0x7f09082c id tv_rank_count
0x7f09082d id tv_username
0x7f09082e id tv_empty
0x7f09082f id tv_tab_chinese
0x7f090830 id tv_tab_math_junior
0x7f090831 id tv_tab_english
0x7f090832 id tv_tab_physics
0x7f090833 id tv_hint
0x7f090834 id tv_tab_chemistry
0x7f090835 id tv_tab_all
0x7f090836 id tv_tab_math_senior
0x7f090867 id tl_tab
0x7f09087b id tv
0x7f090885 id tv_add_shoppingcar
0x7f09088e id hint_view
0x7f090892 id reply_nums
0x7f0908a3 id tv_right
0x7f0908bc id more_replay
0x7f0908d0 id tv_comment_like_num
0x7f0908d3 id tv_check
0x7f0908d8 id tv_content
0x7f0908db id phone
0x7f0908e0 id tv_course
0x7f0908e1 id tv_course_icon
0x7f0908e2 id tv_course_num
0x7f0908eb id tv_course_desc
0x7f0908ed id tv_course_name
0x7f090901 id tv_date
0x7f090903 id deadline
0x7f09090b id tv_detail
0x7f090915 id tv_discuss_time
0x7f090920 id tv_do_video_exercise
0x7f09092b id tv_evaluate_tip
0x7f090937 id tv_date_2
0x7f09098b id tv_desc
0x7f09098c id tv_title
0x7f09098d id tv_title_2
0x7f09098e id tv_desc_2
0x7f09098f id tv_title_3
0x7f090997 id tv_qq
0x7f0909a4 id learners_view
0x7f0909a7 id level
0x7f0909af id tv_live_time
0x7f0909ca id tv_name
0x7f0909cd id content_text
0x7f0909cf id nick
0x7f0909d5 id tv_now_price
0x7f0909db id tv_old_price
0x7f0909dc id tv_old_price_line
0x7f090a01 id tv_play
0x7f090a08 id tv_price
0x7f090a33 id tv_right_2
0x7f090a4c id tv_ok
0x7f090a53 id tv_skip
0x7f090a56 id tv_title_4
0x7f090a6b id tv_sub
0x7f090a6c id tv_sub_comments_num
0x7f090a78 id tv_submit
0x7f090a80 id tv_test
0x7f090a81 id tv_test_num
0x7f090a87 id time
0x7f090a93 id tv_title_5
0x7f090aa0 id tv_total_credit
0x7f090aa1 id tv_rank_count_2
0x7f090aa6 id tv_type
0x7f090ab2 id tv_nick
0x7f090ab6 id tv_validity
0x7f090ab7 id tv_value
0x7f090ab9 id ttv_video
0x7f090abd id tv_video_num
0x7f090ac2 id tv_video_name
0x7f090ac7 id tv_video_share
0x7f090acd id tv_waite_time
0x7f090ada id tv_which_ep
0x7f090add id tv_yprice
0x7f090ade id tv_yprice_line
0x7f090ae8 id videoview
0x7f090ae9 id view
0x7f090af4 id view_divider_line
0x7f090afe id view_line
0x7f090b09 id view_pager
0x7f090b18 id vp_container
0x7f090b29 id webview_content
0x7f090b45 id x_refresh_view
"""

def snum(s):
    return int(s, 0)

def tables():
    """(value, type, name) of the hand-kept R tables."""
    out = []
    files = [(os.path.join(JAVA, 'com/valrira/hpcalligraphy/R$layout.java'), 'layout'),
             (os.path.join(JAVA, 'com/valrira/hpcalligraphy/R$mipmap.java'), 'mipmap')]
    for f in sorted(glob.glob(os.path.join(JAVA, 'com/example/libres/R$*.java'))):
        files.append((f, f.split('$')[1][:-5]))
    for f, t in files:
        if t == 'styleable' or not os.path.exists(f):
            continue
        for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
            v = snum(m.group(2))
            if t in ('attr', 'anim') and (v >> 16) & 0xff != (1 if t == 'attr' else -1):
                continue  # aapt1 always puts attr at type 0x01
            out.append((v, t, m.group(1)))
    return out

def inline():
    out = []
    for line in INLINE.strip().split('\n'):
        v, t, n = line.split()
        out.append((snum(v), t, n))
    return out

def requested():
    """type/name [value] lines of /tmp/team/res-requests.txt that carry a value."""
    out = []
    req = '/tmp/team/res-requests.txt'
    if os.path.exists(req):
        for l in open(req):
            m = re.match(r'\s*(\w+)/(\w+)\s+(0x[0-9a-fA-F]+|\d+)', l)
            if m:
                out.append((snum(m.group(3)), m.group(1), m.group(2)))
    return out

def values_in(text):
    names = set()
    for m in re.finditer(r'<(\w[\w-]*)\b([^>]*)>', text):
        tag, attrs = m.group(1), m.group(2)
        nm = re.search(r'\bname="([^"]+)"', attrs)
        if not nm:
            continue
        n = nm.group(1).replace('.', '_')
        ty = re.search(r'\btype="([^"]+)"', attrs)
        if tag == 'item' and ty:
            t = ty.group(1)
        elif tag in ('string-array', 'integer-array', 'array'):
            t = 'array'
        elif tag == 'declare-styleable':
            continue
        elif tag in ('string', 'color', 'dimen', 'style', 'attr', 'bool', 'integer', 'plurals', 'drawable', 'id', 'fraction'):
            t = tag
        else:
            continue
        names.add((t, n))
    return names

def present():
    """(type, name) of every resource in src/main/res and the AARs' res."""
    have = set()
    def add_file(path):
        parts = path.split('/')
        if len(parts) < 2:
            return None
        d, f = parts[-2], parts[-1]
        t = d.split('-')[0]
        return t, f.split('.')[0]
    dirs = [RES]
    main = os.path.join(ROOT, 'target/aar/main.txt')
    zips = []
    if os.path.exists(main):
        dirs += [os.path.join(ROOT, l.strip(), 'res') for l in open(main) if l.strip()]
    else:  # no build yet: read the AARs in the local Maven repository
        repo = os.path.expanduser('~/.m2/repository')
        zips = glob.glob(repo + '/com/android/support/*/28.0.0/*.aar') + glob.glob(repo + '/android/arch/*/*/1.1.1/*.aar')
    for d in dirs:
        for p in glob.glob(d + '/*/*'):
            if p.endswith('.xml') and '/values' in p:
                if d == RES and os.path.basename(p) in ('public.xml', 'ids.xml'):
                    continue  # written here
                have |= values_in(open(p, encoding='utf-8').read())
            elif '/values' not in p:
                have.add(add_file(p))
    for z in zips:
        with zipfile.ZipFile(z) as zf:
            for n in zf.namelist():
                if not n.startswith('res/') or n.endswith('/'):
                    continue
                if '/values' in n:
                    if n.endswith('.xml'):
                        have |= values_in(zf.read(n).decode('utf-8'))
                else:
                    have.add(add_file(n))
    return have

def code_ids():
    ids = set()
    for f in glob.glob(JAVA + '/**/*.java', recursive=True):
        for m in re.finditer(r'(?<![\w.])(?:[\w.]*\.)?R\.id\.(\w+)', open(f, encoding='utf-8', errors='replace').read()):
            if not m.group(0).startswith('android.'):
                ids.add(m.group(1))
    req = '/tmp/team/res-requests.txt'
    if os.path.exists(req):
        for l in open(req):
            l = l.strip()
            if l.startswith('id/'):
                ids.add(l[3:].split()[0])
    return ids

def main():
    pins = {}
    by_value = {}
    for v, t, n in tables() + inline():
        key = (t, n)
        if key in pins and pins[key] != v:
            sys.exit('two values for %s/%s: %x %x' % (t, n, pins[key], v))
        if v in by_value and by_value[v] != key:
            sys.exit('two names for 0x%x: %s %s' % (v, by_value[v], key))
        pins[key] = v
        by_value[v] = key
    for v, t, n in requested():  # a request never overrides the tables or INLINE
        if (t, n) not in pins and v not in by_value:
            pins[(t, n)] = v
            by_value[v] = (t, n)
        elif pins.get((t, n)) != v:
            print('request %s/%s 0x%x ignored: 0x%x is %s/%s' % ((t, n, v) + ((v,) + by_value[v] if v in by_value else (pins[(t, n)], t, n))))
    own = os.path.join(RES, 'values')
    have = present()
    pin_ids = {n for (t, n) in pins if t == 'id'}
    aar_ids = {n for (t, n) in have if t == 'id'}
    ids = sorted((pin_ids | code_ids()) - aar_ids)
    with open(os.path.join(own, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin.py. -->\n<resources>\n')
        for n in ids:
            f.write('    <item type="id" name="%s" />\n' % n)
        f.write('</resources>\n')
    for n in ids:
        have.add(('id', n))
    missing = []
    with open(os.path.join(own, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin.py: resource numbers the code knows. -->\n<resources>\n')
        for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
            if (t, n) in have:
                f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
            else:
                missing.append('%s/%s' % (t, n))
        f.write('</resources>\n')
    print('pinned %d, not present %d (see /tmp/pin-missing.txt), ids.xml %d' % (len(pins) - len(missing), len(missing), len(ids)))
    with open('/tmp/pin-missing.txt', 'w') as f:
        f.write('\n'.join(missing) + '\n')

if __name__ == '__main__':
    main()
