// Plain question page shared by the exercise screens. The app fills it through setContent /
// showResult / showChoice / showVideo and hears back through the "android" bridge.
var choice = '';
function bridge(name) {
    var a = window.android;
    if (!a || typeof a[name] !== 'function') return false;
    a[name].apply(a, Array.prototype.slice.call(arguments, 1));
    return true;
}
function el(id) { return document.getElementById(id); }
function pick(letter) {
    choice = letter;
    var items = document.querySelectorAll('#options li');
    for (var i = 0; i < items.length; i++) {
        items[i].className = items[i].getAttribute('data-key') === letter ? 'chosen' : '';
    }
}
// setContent(question, A, B, C, D, ...): the arguments after the four options (description,
// answer, type) are kept to show with the result.
function setContent(question, a, b, c, d) {
    var extra = Array.prototype.slice.call(arguments, 5);
    choice = '';
    el('question').innerHTML = question || '';
    var opts = [['A', a], ['B', b], ['C', c], ['D', d]], html = '';
    for (var i = 0; i < opts.length; i++) {
        if (opts[i][1] === undefined || opts[i][1] === null || opts[i][1] === '') continue;
        html += '<li data-key="' + opts[i][0] + '" onclick="pick(\'' + opts[i][0] + '\')">' + opts[i][0] + '. ' + opts[i][1] + '</li>';
    }
    el('options').innerHTML = html;
    el('extra').setAttribute('data-text', extra.join('<br/>'));
    el('extra').innerHTML = '';
    el('result').innerHTML = '';
}
function showResult() {
    var parts = Array.prototype.slice.call(arguments);
    el('result').innerHTML = parts.join('<br/>');
    el('extra').innerHTML = el('extra').getAttribute('data-text') || '';
}
function showChoice(c) { pick((c || '').toUpperCase()); }
function showVideo(video, show) {
    el('video').innerHTML = String(show) === 'true' ? '<a onclick="bridge(\'recommendVideo\')">' + video + '</a>' : '';
}
function confirmAnswer() {
    if (!choice) { bridge('showToast', '请先选择答案'); return; }
    bridge('confirmClick', choice);
}
function next() { if (!bridge('nextClick', choice)) bridge('nextClick'); }
window.onload = function () { bridge('paintComplete'); };
