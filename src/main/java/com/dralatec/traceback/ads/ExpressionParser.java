package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// Parses a script into the block of its statements. The syntax is C-like:
//   statements: { ... }; if (c) s [else s]; for ([init]; [c]; [step]) s; while (c) s;
//               try { ... } catch [(name)] { ... }; break; continue; return [e]; e; and an empty ;
//   expressions, loosest first: name = e and e[k] = e (right to left); ||; &&; == !=; < <= > >=; + -; * / %;
//               !e, and -e of a name or a number; e[k], e.name(args); name(args), (e), names, numbers,
//               'strings' and "strings" (with \n \t \r and \ before any other character), true, false, null.
//   // starts a comment that runs to the end of the line.
public final class ExpressionParser {

    // Turns what a rule has read into a node.
    interface Mapper {
        Object apply(List list);
    }

    private static final int NAME = 0;
    private static final int NUMBER = 1;
    private static final int STRING = 2;
    private static final int SYMBOL = 3;
    private static final int END = 4;

    private static final String[] SYMBOLS = {"==", "!=", "<=", ">=", "&&", "||", "=", "<", ">", "+", "-", "*", "/",
            "%", "!", "(", ")", "[", "]", "{", "}", ",", ";", "."};
    private static final String[] KEYWORDS = {"if", "else", "for", "while", "try", "catch", "break", "continue",
            "return", "true", "false", "null"};

    private static final class Token {
        final int kind;
        final String text;
        final Object value;
        final int line;

        Token(int kind, String text, Object value, int line) {
            this.kind = kind;
            this.text = text;
            this.value = value;
            this.line = line;
        }

        @Override
        public String toString() {
            return kind == END ? "end of script" : text;
        }
    }

    private final String name;
    private final List<String> errors = new ArrayList<>();

    ExpressionParser(String name) {
        this.name = name;
    }

    // The script as one block; throws IllegalArgumentException with the first error of a script that is not valid.
    BlockMatcher parse(String source) {
        List<Token> tokens = tokenize(source);
        List<Matcher> statements = new ArrayList<>();
        while (errors.isEmpty() && peek(tokens).kind != END) {
            statements.add(statement(tokens));
        }
        if (!errors.isEmpty()) {
            throw new IllegalArgumentException(errors.get(0));
        }
        return new BlockMatcher(statements);
    }

    void error(String message) {
        errors.add(message + " in " + name);
    }

    private List<Token> tokenize(String source) {
        List<Token> tokens = new LinkedList<>();
        int line = 1;
        int i = 0;
        int length = source != null ? source.length() : 0;
        while (i < length) {
            char c = source.charAt(i);
            if (c == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (source.startsWith("//", i)) {
                while (i < length && source.charAt(i) != '\n') {
                    i++;
                }
            } else if (Character.isLetter(c) || c == '_' || c == '$') {
                int start = i;
                while (i < length && (Character.isLetterOrDigit(source.charAt(i)) || source.charAt(i) == '_'
                        || source.charAt(i) == '$')) {
                    i++;
                }
                String text = source.substring(start, i);
                tokens.add(new Token(NAME, text, null, line));
            } else if (Character.isDigit(c)) {
                int start = i;
                while (i < length && Character.isDigit(source.charAt(i))) {
                    i++;
                }
                boolean decimal = i + 1 < length && source.charAt(i) == '.' && Character.isDigit(source.charAt(i + 1));
                if (decimal) {
                    i++;
                    while (i < length && Character.isDigit(source.charAt(i))) {
                        i++;
                    }
                }
                String text = source.substring(start, i);
                Object value;
                try {
                    if (decimal) {
                        value = Double.valueOf(text);
                    } else {
                        long number = Long.parseLong(text);
                        value = number <= Integer.MAX_VALUE ? (Object) (int) number : (Object) number;
                    }
                } catch (NumberFormatException e) {
                    error("bad number " + text + " on line " + line);
                    value = 0;
                }
                tokens.add(new Token(NUMBER, text, value, line));
            } else if (c == '"' || c == '\'') {
                StringBuilder text = new StringBuilder();
                int start = line;
                i++;
                while (i < length && source.charAt(i) != c) {
                    char next = source.charAt(i++);
                    if (next == '\n') {
                        line++;
                    }
                    if (next == '\\' && i < length) {
                        next = source.charAt(i++);
                        next = next == 'n' ? '\n' : next == 't' ? '\t' : next == 'r' ? '\r' : next;
                    }
                    text.append(next);
                }
                if (i >= length) {
                    error("unterminated string on line " + start);
                }
                i++;
                tokens.add(new Token(STRING, text.toString(), text.toString(), start));
            } else {
                String symbol = null;
                for (String candidate : SYMBOLS) {
                    if (source.startsWith(candidate, i)) {
                        symbol = candidate;
                        break;
                    }
                }
                if (symbol == null) {
                    error("unexpected character " + c + " on line " + line);
                    i++;
                } else {
                    tokens.add(new Token(SYMBOL, symbol, null, line));
                    i += symbol.length();
                }
            }
        }
        tokens.add(new Token(END, "", null, line));
        return tokens;
    }

    private static Token peek(List<Token> tokens) {
        return tokens.get(0);
    }

    private static Token next(List<Token> tokens) {
        return tokens.size() > 1 ? tokens.remove(0) : tokens.get(0);
    }

    private static boolean isSymbol(Token token, String symbol) {
        return token.kind == SYMBOL && token.text.equals(symbol);
    }

    private static boolean isKeyword(Token token, String keyword) {
        return token.kind == NAME && token.text.equals(keyword);
    }

    private static boolean accept(List<Token> tokens, String symbol) {
        if (isSymbol(peek(tokens), symbol) || isKeyword(peek(tokens), symbol)) {
            next(tokens);
            return true;
        }
        return false;
    }

    private void expect(List<Token> tokens, String symbol) {
        if (!accept(tokens, symbol)) {
            error("expected " + symbol + " but found " + peek(tokens) + " on line " + peek(tokens).line);
        }
    }

    private Marker marker(Token token) {
        return Marker.createIfEnabled(name, token.line);
    }

    private Matcher statement(List<Token> tokens) {
        Token token = peek(tokens);
        if (isSymbol(token, "{")) {
            return block(tokens);
        }
        if (accept(tokens, "if")) {
            Expression condition = condition(tokens);
            Matcher ifTrue = statement(tokens);
            Matcher ifFalse = accept(tokens, "else") ? statement(tokens) : null;
            return new IfElseExpression(condition, ifTrue, ifFalse);
        }
        if (accept(tokens, "for")) {
            expect(tokens, "(");
            Expression init = isSymbol(peek(tokens), ";") ? null : expression(tokens);
            expect(tokens, ";");
            Expression condition = isSymbol(peek(tokens), ";") ? new BooleanConstant(Boolean.TRUE, marker(token))
                    : expression(tokens);
            expect(tokens, ";");
            Expression step = isSymbol(peek(tokens), ")") ? null : expression(tokens);
            expect(tokens, ")");
            return new ForLoopExpression(init, condition, step, statement(tokens));
        }
        if (accept(tokens, "while")) {
            Expression condition = condition(tokens);
            return new LoopMatcher(condition, statement(tokens));
        }
        if (accept(tokens, "try")) {
            BlockMatcher body = block(tokens);
            expect(tokens, "catch");
            NameNode error = null;
            if (accept(tokens, "(")) {
                Token variable = next(tokens);
                if (variable.kind != NAME) {
                    error("expected a name but found " + variable + " on line " + variable.line);
                }
                error = new NameNode(variable.text, marker(variable));
                expect(tokens, ")");
            }
            return new TryCatchMatcher(body, block(tokens), error);
        }
        if (accept(tokens, "break")) {
            expect(tokens, ";");
            return new BreakMatcher();
        }
        if (accept(tokens, "continue")) {
            expect(tokens, ";");
            return new ContinueMatcher();
        }
        if (accept(tokens, "return")) {
            Expression value = isSymbol(peek(tokens), ";") ? null : expression(tokens);
            expect(tokens, ";");
            return new ReturnMatcher(value);
        }
        Expression expression = isSymbol(token, ";") ? null : expression(tokens);
        expect(tokens, ";");
        return new ExpressionMatcher(expression);
    }

    private BlockMatcher block(List<Token> tokens) {
        List<Matcher> statements = new ArrayList<>();
        expect(tokens, "{");
        while (errors.isEmpty() && !isSymbol(peek(tokens), "}") && peek(tokens).kind != END) {
            statements.add(statement(tokens));
        }
        expect(tokens, "}");
        return new BlockMatcher(statements);
    }

    private Expression condition(List<Token> tokens) {
        expect(tokens, "(");
        Expression condition = expression(tokens);
        expect(tokens, ")");
        return condition;
    }

    private Expression expression(List<Token> tokens) {
        Expression left = or(tokens);
        Token token = peek(tokens);
        if (!accept(tokens, "=")) {
            return left;
        }
        Expression value = expression(tokens);
        if (left instanceof NameNode) {
            return new NameNode.Assign((NameNode) left, value, marker(token));
        }
        if (left instanceof JsonLookup) {
            JsonLookup lookup = (JsonLookup) left;
            return new AssignNode(lookup.getLeft(), lookup.getRight(), value, marker(token));
        }
        error("cannot assign to " + left + " on line " + token.line);
        return left;
    }

    private Expression or(List<Token> tokens) {
        Expression left = and(tokens);
        for (Token token = peek(tokens); accept(tokens, "||"); token = peek(tokens)) {
            left = new OrExpression(left, and(tokens), marker(token));
        }
        return left;
    }

    private Expression and(List<Token> tokens) {
        Expression left = equality(tokens);
        for (Token token = peek(tokens); accept(tokens, "&&"); token = peek(tokens)) {
            left = new And(left, equality(tokens), marker(token));
        }
        return left;
    }

    private Expression equality(List<Token> tokens) {
        Expression left = relation(tokens);
        while (true) {
            Token token = peek(tokens);
            if (accept(tokens, "==")) {
                left = new EqualComparison(left, relation(tokens), marker(token));
            } else if (accept(tokens, "!=")) {
                left = new NotEqualComparison(left, relation(tokens), marker(token));
            } else {
                return left;
            }
        }
    }

    private Expression relation(List<Token> tokens) {
        Expression left = sum(tokens);
        while (true) {
            Token token = peek(tokens);
            if (accept(tokens, "<")) {
                left = new LessThanComparison(left, sum(tokens), marker(token));
            } else if (accept(tokens, "<=")) {
                left = new LessOrEqualComparison(left, sum(tokens), marker(token));
            } else if (accept(tokens, ">")) {
                left = new GreaterThanComparison(left, sum(tokens), marker(token));
            } else if (accept(tokens, ">=")) {
                left = new GreaterOrEqualComparison(left, sum(tokens), marker(token));
            } else {
                return left;
            }
        }
    }

    private Expression sum(List<Token> tokens) {
        Expression left = product(tokens);
        while (true) {
            Token token = peek(tokens);
            if (accept(tokens, "+")) {
                left = new AddExpression(left, product(tokens), marker(token));
            } else if (accept(tokens, "-")) {
                left = new NumberSubtractor(left, product(tokens), marker(token));
            } else {
                return left;
            }
        }
    }

    private Expression product(List<Token> tokens) {
        Expression left = unary(tokens);
        while (true) {
            Token token = peek(tokens);
            if (accept(tokens, "*")) {
                left = new NumberMultiplier(left, unary(tokens), marker(token));
            } else if (accept(tokens, "/")) {
                left = new Divide(left, unary(tokens), marker(token));
            } else if (accept(tokens, "%")) {
                left = new ModuloExpression(left, unary(tokens), marker(token));
            } else {
                return left;
            }
        }
    }

    private Expression unary(List<Token> tokens) {
        Token token = peek(tokens);
        if (accept(tokens, "!")) {
            return new NotExpression(unary(tokens), marker(token));
        }
        if (accept(tokens, "-")) {
            Object operand = new NegationOperandMapper(this).apply(tokens);
            return new NumberSubtractor(new IntegerNode(0, marker(token)),
                    operand != null ? (Expression) operand : NullExpression.getInstance(), marker(token));
        }
        return postfix(tokens);
    }

    private Expression postfix(List<Token> tokens) {
        Expression expression = primary(tokens);
        while (errors.isEmpty()) {
            Token token = peek(tokens);
            if (accept(tokens, "[")) {
                Expression key = expression(tokens);
                expect(tokens, "]");
                expression = new JsonLookup(expression, key, marker(token));
            } else if (accept(tokens, ".")) {
                Token method = next(tokens);
                if (method.kind != NAME) {
                    error("expected a method name but found " + method + " on line " + method.line);
                }
                expression = new Function(expression, method.text, arguments(tokens), marker(method));
            } else {
                return expression;
            }
        }
        return expression;
    }

    private List<Expression> arguments(List<Token> tokens) {
        List<Expression> args = new ArrayList<>();
        expect(tokens, "(");
        if (accept(tokens, ")")) {
            return args;
        }
        do {
            args.add(expression(tokens));
        } while (errors.isEmpty() && accept(tokens, ","));
        expect(tokens, ")");
        return args;
    }

    // The expression the next tokens begin with: a literal, a name, a call or a parenthesized expression.
    Expression primary(List<Token> tokens) {
        Token token = next(tokens);
        Marker marker = marker(token);
        if (token.kind == NUMBER) {
            Object value = token.value;
            if (value instanceof Integer) {
                return new IntegerNode((Integer) value, marker);
            }
            return value instanceof Long ? new LongConstant((Long) value, marker) : new DoubleConstant((Double) value, marker);
        }
        if (token.kind == STRING) {
            return new StringConstant(token.text, marker);
        }
        if (isSymbol(token, "(")) {
            Expression inner = expression(tokens);
            expect(tokens, ")");
            return new GroupNode(inner, marker);
        }
        if (isKeyword(token, "true") || isKeyword(token, "false")) {
            return new BooleanConstant(Boolean.valueOf(token.text), marker);
        }
        if (isKeyword(token, "null")) {
            return NullExpression.getInstance();
        }
        if (token.kind == NAME && !isKeywordText(token.text)) {
            if (isSymbol(peek(tokens), "(")) {
                return new Function(null, token.text, arguments(tokens), marker);
            }
            return new NameNode(token.text, marker);
        }
        error("unexpected " + token + " on line " + token.line);
        return NullExpression.getInstance();
    }

    private static boolean isKeywordText(String text) {
        for (String keyword : KEYWORDS) {
            if (keyword.equals(text)) {
                return true;
            }
        }
        return false;
    }
}
